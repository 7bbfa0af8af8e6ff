/*
 * Shows a list of feed cards, with a widget slot always first, and picks a view holder for each
 * card's numeric type. reloadData reads the cards for the optional page from CardDataProvider and
 * hands them to ListAdapter, which diffs them against the current list using CardDiffCallback.
 * Binding passes each card to its CardViewHolder. Attach, detach and recycle calls start and stop
 * that holder, and each attach can report the card as visible to Analytics.
 */
package com.briterio.feed.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.briterio.base.CoreApp
import com.briterio.base.analytics.Analytics
import com.briterio.base.model.provider.DataProviders
import com.briterio.cards.model.database.entity.Card
import com.briterio.cards.model.provider.CardDataProvider
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.feed.R
import com.briterio.feed.viewholder.CardViewHolder
import com.briterio.feed.viewholder.CarouselCardViewHolder
import com.briterio.feed.viewholder.CountdownCardViewHolder
import com.briterio.feed.viewholder.FavReminderCardViewHolder
import com.briterio.feed.viewholder.FavouritesCarouselCardViewHolder
import com.briterio.feed.viewholder.InfoCardViewHolder
import com.briterio.feed.viewholder.InstagramCardViewHolder
import com.briterio.feed.viewholder.LoginCardViewHolder
import com.briterio.feed.viewholder.NewsCardViewHolder
import com.briterio.feed.viewholder.PlaylistCardViewHolder
import com.briterio.feed.viewholder.PromoCardViewHolder
import com.briterio.feed.viewholder.WidgetViewHolder

class FeedListAdapter(
    private val mContext: Context,
    private val pageId: String? = null
) : ListAdapter<Card, ViewHolder>(CardDiffCallback()) {

    private var edition: Edition? = null

    private val cardDataProvider = DataProviders.from(mContext).get(CardDataProvider::class.java)

    init {
        // The list is filled as soon as the adapter is built, so the provider must be ready by
        // then.
        reloadData()
    }

    fun reloadData() {
        // The placeholder is put in front of the stored cards so the widget row always sits at
        // position 0; submitList diffs the new list against the old one off the main thread.
        submitList(listOf(Card.generatePlaceholderWidgetCard()) + cardDataProvider.getAllCards(pageId))

        edition = DataProviders.from(mContext)[EditionDataProvider::class.java].edition
    }

    override fun getItemViewType(position: Int): Int {
        // A missing card gives -1, which onCreateViewHolder maps to the widget holder.
        return getCard(position)?.card_type?.toInt() ?: -1
    }

    override fun getItemId(position: Int): Long {
        val card = getCard(position)
        // Cards are keyed by a numeric serverId ending in digit 1, or else by artist_id ending in
        // 2. For example serverId "42" gives 421 and artist_id 7 gives 72, so the two kinds of key
        // never produce the same id.
        return if (card != null && !TextUtils.isEmpty(card.serverId) && TextUtils.isDigitsOnly(card.serverId)) {
            card.serverId!!.toLong() * 10 + 1
        } else if (card != null) {
            card.artist_id * 10 + 2
        } else {
            super.getItemId(position)
        }
    }

    private fun getCard(position: Int): Card? {
        return getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each known card_type maps to one holder type, and any other value throws
        // IllegalStateException.
        return when (viewType) {
            -1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_widget, parent, false)
                WidgetViewHolder(v)
            }

            1 -> InfoCardViewHolder.from(parent)
            13 -> InstagramCardViewHolder.from(parent)
            14 -> NewsCardViewHolder.from(parent)
            8 -> CountdownCardViewHolder.from(parent)
            16 -> PromoCardViewHolder.from(parent)
            12 -> LoginCardViewHolder.from(parent)
            10 -> FavReminderCardViewHolder.from(parent)
            37 -> PlaylistCardViewHolder.from(parent)
            39 -> CarouselCardViewHolder.from(parent)
            41 -> FavouritesCarouselCardViewHolder.from(parent)
            else -> error("No ViewHolder Found")
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is WidgetViewHolder) {
            // The widget is inflated into the row only while the row is empty, so rebinding does
            // not add it again.
            if ((holder.itemView as ViewGroup).childCount == 0) {
                CoreApp.from(mContext).getWidget(mContext, "com.briterio.performers", "feedwidget", holder.itemView as ViewGroup, null)

                // If getWidget added no child, the row is hidden so it takes up no space.
                holder.itemView.visibility = if (((holder.itemView as? ViewGroup)?.childCount ?: 0) == 0) View.GONE else View.VISIBLE
            }
            // The widget row never reaches the card binding below.
            return
        }

        val item = getCard(position) ?: return

        if (holder is CardViewHolder) {
            holder.bind(item)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is CardViewHolder) {
            holder.stop()
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder is CardViewHolder) {
            holder.start()

            // This assumes onBindViewHolder has run before attach, because getCard is
            // force-unwrapped.
            val card = holder.getCard()!!
            // A visibility event is sent on every attach, so scrolling back to a card reports it
            // again, but only when the card has both a title and a serverId.
            if (card.title != null && card.serverId != null) {
                Analytics.getAnalytics().trackCardVisible(
                    card.serverId!!,
                    card.title!!,
                    card.card_type.toString()
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder is CardViewHolder) {
            holder.stop()
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    class CardDiffCallback : DiffUtil.ItemCallback<Card>() {
        /**
         * Two cards that both have a null serverId count as the same item.
         */
        override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean = oldItem.serverId == newItem.serverId

        override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
            // Carousel cards (types 39 and 41) are never treated as unchanged, so they always rebind
            val isSameContent = newItem.card_type != 39L &&
                    newItem.card_type != 41L

            // A card counts as unchanged only when its modified_at stamp also matches.
            return oldItem.serverId == newItem.serverId && oldItem.modified_at == newItem.modified_at && isSameContent
        }
    }
}
