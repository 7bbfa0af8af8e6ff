/*
 * Card row built from the image card layout; CardViewHolder binds its title, date and header
 * image.
 */
package com.briterio.feed.viewholder

import android.view.View
import android.view.ViewGroup
import com.briterio.feed.R

class InstagramCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = InstagramCardViewHolder(inflate(parent, R.layout.feed_card_image))
    }
}
