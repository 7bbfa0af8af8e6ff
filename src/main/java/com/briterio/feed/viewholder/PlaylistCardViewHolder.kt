/*
 * Row inflating the text card layout, relying wholly on CardViewHolder for binding and taps.
 */
package com.briterio.feed.viewholder

import android.view.View
import android.view.ViewGroup
import com.briterio.feed.R

class PlaylistCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = PlaylistCardViewHolder(inflate(parent, R.layout.feed_card_text))
    }
}
