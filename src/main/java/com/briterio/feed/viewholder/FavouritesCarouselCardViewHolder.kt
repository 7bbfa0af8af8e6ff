/*
 * Carousel row inflating the same carousel layout and inheriting all of CarouselCardViewHolder's
 * binding.
 */
package com.briterio.feed.viewholder

import android.view.View
import android.view.ViewGroup
import com.briterio.feed.R

class FavouritesCarouselCardViewHolder(itemView: View) : CarouselCardViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = FavouritesCarouselCardViewHolder(inflate(parent, R.layout.feed_card_carousel))
    }
}
