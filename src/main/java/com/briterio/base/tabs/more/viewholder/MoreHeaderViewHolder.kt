/*
 * Shows the banner image at the top of the more list and, on tap, runs the item's optional link
 * and reports the tap to analytics. create inflates the row and bind fills it. bind must run for
 * each item, since the click handler captures that item's link.
 */
package com.briterio.base.tabs.more.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.orm.type.ImageSet
import co.novemberfive.android.ui.util.onClick
import com.briterio.base.R
import com.briterio.base.analytics.Analytics
import com.briterio.base.analytics.BriterioAnalytics
import com.briterio.base.databinding.MainViewMoreHeaderBinding
import com.briterio.base.util.circularProgressPlaceholder
import com.briterio.edition.model.database.entity.ItemLink
import com.squareup.picasso.Picasso

internal class MoreHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): MoreHeaderViewHolder =
            MoreHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_view_more_header, parent, false))
    }

    private val binding = MainViewMoreHeaderBinding.bind(itemView)

    fun bind(image: ImageSet, link: ItemLink?) {
        val context = itemView.context
        // The image set is asked for a URL matching the full screen width in pixels; fit and
        // centerCrop then scale the result into the view.
        val url = image.getUrl(ScreenUtils.getWidthPx(context))
        Picasso.get().load(url)
            .fit()
            .centerCrop()
            .circularProgressPlaceholder(context)
            .into(binding.imgHeader)

        // A tap is tracked even when link is null, with type NONE and an empty label.
        binding.imgHeader.onClick {
            link?.executeAction(it.context)
            val type = when (link?.actionType) {
                ItemLink.ActionType.BrowserLink -> BriterioAnalytics.MenuMoreHeaderSelectedLinkType.BROWSER_LINK
                ItemLink.ActionType.Link -> BriterioAnalytics.MenuMoreHeaderSelectedLinkType.LINK
                ItemLink.ActionType.ExternalApp -> BriterioAnalytics.MenuMoreHeaderSelectedLinkType.EXTERNAL_APP
                ItemLink.ActionType.InternalLink -> BriterioAnalytics.MenuMoreHeaderSelectedLinkType.INTERNAL_LINK
                null -> BriterioAnalytics.MenuMoreHeaderSelectedLinkType.NONE
            }
            // The label is the first non-null of url, androidAppUrl, androidAppId and
            // androidAppFallbackUrl. For example, a link with only an app id reports that id.
            Analytics.getAnalytics().trackMenuMoreHeaderSelected(type, link?.url ?: link?.androidAppUrl ?: link?.androidAppId ?: link?.androidAppFallbackUrl ?: "")
        }
    }
}
