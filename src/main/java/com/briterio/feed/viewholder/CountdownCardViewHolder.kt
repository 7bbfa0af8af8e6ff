/*
 * Counts down to the card's end date. bind stores the target time, start runs tick at once and
 * tick reposts itself every second on the count view, and stop removes the pending tick.
 */
package com.briterio.feed.viewholder

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briterio.cards.model.database.entity.Card
import com.briterio.core.date.isoStringToCalendar
import com.briterio.feed.R

/**
 * Counts down, every second while on screen, to the card's end date.
 */
class CountdownCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    private val txtCount: TextView = itemView.findViewById(R.id.txtCount)
    private var target = 0L
    private val tick = object : Runnable {
        override fun run() {
            // Clamped at zero, so a past or missing end date (target 0) shows 0d 00:00.
            val seconds = maxOf(0L, (target - System.currentTimeMillis()) / 1000)
            // Days are whole 86400-second blocks and the rest is formatted as time; 90061 s gives
            // "1d 1:01:01".
            txtCount.text = "${seconds / 86400}d ${DateUtils.formatElapsedTime(seconds % 86400)}"
            txtCount.postDelayed(this, 1000)
        }
    }

    override fun bind(card: Card) {
        super.bind(card)
        target = isoStringToCalendar(card.end_date)?.timeInMillis ?: 0L
    }

    override fun start() {
        // Removing any pending tick first keeps repeated starts from running two loops.
        stop()
        tick.run()
    }

    override fun stop() {
        txtCount.removeCallbacks(tick)
    }

    companion object {
        fun from(parent: ViewGroup) = CountdownCardViewHolder(inflate(parent, R.layout.feed_card_countdown))
    }
}
