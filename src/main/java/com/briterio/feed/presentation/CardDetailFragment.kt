/*
 * Shows the full detail of one card, looked up by the server id passed in through newInstance's
 * "id" argument. onViewCreated fills an optional "more info" link button, a header image, titles,
 * a date and author line, the body text and the tags. Tapping the link button hands the card's
 * link to its own executeAction. If there is no id, or no card matches it, the views are left as
 * the layout defines them.
 */
package com.briterio.feed.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.getContentDescription
import com.briterio.base.util.setSystemInsets
import com.briterio.base.util.StyleUtil
import com.briterio.base.view.CoreFragment
import com.briterio.cards.model.database.entity.Card
import com.briterio.cards.model.provider.CardDataProvider
import com.briterio.core.date.DateRes
import com.briterio.core.date.formatter.format
import com.briterio.core.date.isoStringToCalendar
import com.briterio.feed.R
import com.briterio.feed.databinding.CardDetailFragmentBinding
import com.briterio.tags.entity.asTagList
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class CardDetailFragment : CoreFragment(R.layout.card_detail_fragment) {
    private lateinit var binding: CardDetailFragmentBinding
    private var mCard: Card? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CardDetailFragmentBinding.bind(view)

        val context = view.context

        binding.toolbar.setSystemInsets(binding.container)

        val id = arguments?.getString("id")
        if (id != null) {
            mCard = DataProviders.from(context)
                .get(CardDataProvider::class.java)
                .findCardByServerId(id)
        }
        // Everything below needs a card, so a missing card stops setup here.
        val card = mCard ?: return

        with(binding) {
            // With no link the whole more-info group is hidden. With a link, the separator is
            // hidden only when both bodies are empty, since there is no text above it to separate.
            if (card.link == null) {
                moreInfoGroup.isGone = true
            } else {
                if (card.body.isNullOrEmpty() && card.article_body.isNullOrEmpty()) {
                    moreInfoSeparator.isGone = true
                }

                // The link tint comes from the externallink style's text colour and falls back to
                // white if the style has none.
                val color = StyleUtil.getColorFromStyle(
                    btnMoreInfo.context,
                    com.briterio.base.R.style.detailpages_externallink,
                    android.R.attr.textColor,
                    Color.WHITE
                )

                var drawable = ResourcesCompat.getDrawable(
                    btnMoreInfo.context.resources,
                    com.briterio.base.R.drawable.icon_link_card,
                    btnMoreInfo.context.theme
                )
                try {
                    // mutate gives this button its own copy of the drawable, so the colour filter
                    // does not tint the icon wherever else it is used. If tinting throws, the
                    // untinted icon is used.
                    drawable = drawable?.mutate()
                    drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                } catch (e: Exception) {

                }
                btnMoreInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                // A card's own action_tag replaces the default "read more" label.
                btnMoreInfo.text = card.action_tag ?: getString(com.briterio.base.R.string.news_card_news_btn_readmore)
                btnMoreInfo.setOnClickListener {
                    openUri(context, card)
                }
            }

            // The detail image is used first, and the overview image is the fallback when the
            // detail image is null or empty.
            val image = if (card.card_detail_image.isNullOrEmpty()) {
                card.card_overview_image
            } else {
                card.card_detail_image
            }

            if (!image.isNullOrEmpty()) {
                detailImg.contentDescription = image.getContentDescription()
                Picasso
                    .get()
                    .load(
                        image.getUrl(
                            context,
                            ScreenUtils.getWidthPx(context)
                        )
                    )
                    .into(detailImg, object : Callback {
                        override fun onSuccess() {}
                        override fun onError(e: Exception) {
                            // The image is hidden if loading fails.
                            detailImg.isVisible = false
                        }
                    })
            } else {
                detailImg.isVisible = false
            }

            // This runs before Picasso reports back, so titleGroup reappears only when there was
            // no image at all.
            if (detailImg.visibility == View.VISIBLE) {
                titleGroup.visibility = View.GONE
            }

            txtHeaderTitle.text = card.title
            txtTitle.text = card.title

            val dateString =
                DateRes.NewsCard.format(context, isoStringToCalendar(card.start_date))

            // With an author, the subtitle reads "<date> - <by-author string> <author>"; without
            // one it is just the formatted start date.
            txtSubtitle.text = if (card.author.isNullOrEmpty()) {
                dateString
            } else {
                val authorString = getString(com.briterio.base.R.string.news_card_detail_by_author)
                "$dateString - $authorString ${card.author}"
            }
            txtHeaderSubtitle.text = txtSubtitle.text

            // article_body wins over body, and an empty string is bound when both are null.
            detailBody.bind(card.article_body ?: card.body ?: "")
            tagsFlowLayout.bind(card.tagLinks.asTagList(), false)
        }
    }

    private fun openUri(context: Context, item: Card?) {
        // If the card or its link is null, nothing happens.
        item?.link?.executeAction(context, null)
    }


    companion object {
        /**
         * The id is stored under the same "id" key that onViewCreated reads.
         */
        fun newInstance(id: String) = CardDetailFragment().apply {
            arguments = Bundle()
                .apply {
                    putString("id", id)
                }
        }
    }
}
