/*
 * Image card layout row; CardViewHolder fills its views and opens the card on tap.
 */
package com.briterio.feed.viewholder

import android.view.View
import android.view.ViewGroup
import com.briterio.feed.R

class NewsCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = NewsCardViewHolder(inflate(parent, R.layout.feed_card_image))
    }
}
