/*
 * Card row that inflates the text card layout and keeps the base binding unchanged.
 */
package com.briterio.feed.viewholder

import android.view.View
import android.view.ViewGroup
import com.briterio.feed.R

class InfoCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = InfoCardViewHolder(inflate(parent, R.layout.feed_card_text))
    }
}
