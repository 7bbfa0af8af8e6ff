/*
 * Renders one entry of the more list with a title, an icon and a trailing indicator, and on tap
 * runs the entry's action and tracks it. The icon tint is read once from a style in init. bind
 * resets each view it touches, because a recycled row keeps the previous item's image, padding,
 * scale and pending image request.
 */
package com.briterio.base.tabs.more.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.ui.util.getActivity
import com.briterio.base.R
import com.briterio.base.analytics.Analytics
import com.briterio.base.databinding.MainListitemMoreBinding
import com.briterio.base.tabs.TabbarItem
import com.briterio.base.util.a11yFadeInCheck
import com.briterio.base.util.StyleUtil
import com.briterio.edition.model.database.entity.ItemLink
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt

internal class MoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * These are scaleX values: 1 keeps the drawable as drawn and -1 mirrors it horizontally.
         */
        private const val ORIGINAL_ICON_ORIENTATION = 1F
        private const val LEFT_TO_RIGHT_ICON_ORIENTATION = -1F

        fun create(parent: ViewGroup): MoreItemViewHolder =
            MoreItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_listitem_more, parent, false))
    }

    private val binding = MainListitemMoreBinding.bind(itemView)
    /**
     * Read once per holder; bind uses it to decide whether to mirror the arrow.
     */
    private val isRtl = itemView.resources.configuration.layoutDirection ==
            View.LAYOUT_DIRECTION_RTL

    init {
      // The tint is the background attribute of the more_icon_item style, with white passed as the
      // default, and it applies to both local and downloaded icons.
      StyleUtil.getColorFromStyle(
            itemView.context,
            R.style.more_icon_item,
            android.R.attr.background,

            Color.WHITE
        ).let { color -> binding.imgIcon.setColorFilter(color) }
    }

    fun bind(model: TabbarItem) {
        binding.txtTitle.setText(model.title)
        // Clears the previous item's icon, so a model with neither a drawable nor a URL shows no
        // icon.
        binding.imgIcon.setImageResource(0)

        if (model.link?.actionType == ItemLink.ActionType.BrowserLink) {
            // If link is browser link, shows the link icon
            binding.imgClickable.scaleX = ORIGINAL_ICON_ORIENTATION
            binding.imgClickable.setImageResource(R.drawable.icon_moremenu_link)
        } else {
            // Defines the default orientation for the arrow in the list item, which depends
            // only the layout direction of the device language
            binding.imgClickable.scaleX = if (isRtl) LEFT_TO_RIGHT_ICON_ORIENTATION else ORIGINAL_ICON_ORIENTATION
            binding.imgClickable.setImageResource(R.drawable.icon_moremenu_arrow)
        }

        val context = itemView.context
        // A local drawable is shown with no padding. If a URL also exists, the downloaded image
        // replaces the drawable when it arrives.
        model.getIconDrawable(context)
            ?.let { drawable -> binding.imgIcon.setImageDrawable(drawable) }
        binding.imgIcon.setPadding(0, 0, 0, 0)

        // Cancels any load still pending from the previous binding, so it cannot land on this row.
        Picasso.get().cancelRequest(binding.imgIcon)
        model.iconUrl
            ?.getUrl(ScreenUtils.dp2px(context, 40f).toInt())
            ?.let { url ->
                val padding = ScreenUtils.dp2px(context, 14f).roundToInt()
                binding.imgIcon.setPadding(padding, padding, padding, padding)
                Picasso.get().load(url)
                    .a11yFadeInCheck(context)
                    .into(binding.imgIcon)
            }

        binding.root.setOnClickListener {
            // Prefers the hosting activity and falls back to the view's context when none is
            // found.
            model.executeAction(itemView.getActivity() ?: context)
            // The id is formatted as a string, and a null title is sent as empty.
            Analytics.getAnalytics().trackMenuMoreItemSelected("${model.id}", model.title ?: "")
        }
    }
}
