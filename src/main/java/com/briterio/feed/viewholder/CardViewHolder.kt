/*
 * Base row of the feed's card list. bind keeps the card and fills whichever title, body, date and
 * header image views the layout has, skipping absent ones through the nullable lookups. It also
 * makes a tap open a cards/<serverId> URI through the app. Subclasses add behaviour by overriding
 * bind, start and stop, and build their rows with inflate.
 */
package com.briterio.feed.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.base.CoreApp
import com.briterio.cards.model.database.entity.Card
import com.briterio.core.date.DateRes
import com.briterio.core.date.formatter.format
import com.briterio.core.date.isoStringToCalendar
import com.briterio.feed.R
import com.squareup.picasso.Picasso

/**
 * A feed row showing one card: the title, body, date and overview image that its layout has.
 * Tapping it opens the card's detail. start and stop run while the row is on screen.
 */
abstract class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var card: Card? = null

    open fun bind(card: Card) {
        this.card = card
        itemView.findViewById<TextView>(R.id.txtTitle)?.text = card.title
        itemView.findViewById<TextView>(R.id.txt_body)?.text = card.body
        itemView.findViewById<TextView>(R.id.txt_date)?.text =
            DateRes.NewsCard.format(itemView.context, isoStringToCalendar(card.start_date))
        itemView.findViewById<ImageView>(R.id.img_header)?.let { img ->
            val url = card.card_overview_image?.getUrl(ScreenUtils.getWidthPx(img.context))
            // Clearing the image when there is no URL keeps a recycled row from showing the
            // previous card's picture.
            if (url == null) img.setImageDrawable(null) else Picasso.get().load(url).into(img)
        }
        itemView.setOnClickListener {
            val app = CoreApp.from(it.context)
            app.open(it.context, app.uriBuilder.setPath("cards/${card.serverId}").build())
        }
    }

    open fun start() {}

    open fun stop() {}

    fun getCard(): Card? = card

    companion object {
        /**
         * Passing parent with attach false gives the row the parent's layout params while leaving
         * RecyclerView to add it.
         */
        fun inflate(parent: ViewGroup, layout: Int): View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
