/*
 * Feed row for a card with sub items. It binds the shared card fields through the base class, then
 * gives its horizontal RecyclerView a new adapter over the sub items. Each item row shows a title
 * and an image sized for half the screen width, and a tap runs the item's link action with the
 * title.
 */
package com.briterio.feed.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.cards.model.database.entity.Card
import com.briterio.cards.model.database.entity.CardSubItem
import com.briterio.feed.R
import com.squareup.picasso.Picasso

/**
 * The card's title over a horizontal row of its items; tapping an item follows its link.
 */
open class CarouselCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    /**
     * The layout manager is set once per holder; only the adapter changes on each bind.
     */
    private val list: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerview).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun bind(card: Card) {
        super.bind(card)
        // A fresh adapter per bind replaces the previous card's items on a recycled row, and null
        // subItems become an empty list.
        list.adapter = ItemAdapter(card.subItems.orEmpty())
    }

    private class ItemAdapter(val items: List<CardSubItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(inflate(parent, R.layout.feed_card_carousel_item)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.txtTitle).text = item.title
            val img = view.findViewById<ImageView>(R.id.img_header)
            val url = item.image?.getUrl(ScreenUtils.getWidthPx(view.context) / 2)
            // Clearing on a missing URL keeps a reused item row from showing an older image.
            if (url == null) img.setImageDrawable(null) else Picasso.get().load(url).into(img)
            view.setOnClickListener { item.link?.executeAction(it.context, item.title) }
        }
    }

    companion object {
        fun from(parent: ViewGroup) = CarouselCardViewHolder(inflate(parent, R.layout.feed_card_carousel))
    }
}
