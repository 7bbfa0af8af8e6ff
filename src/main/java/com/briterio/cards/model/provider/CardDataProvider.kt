/*
 * Keeps cards in the database by page. sync pages through the edition's cards from the API and
 * stores or deletes each one, and storeApiCards and deleteByPageId also take a page id and the
 * repositories from their caller. Storing a card always deletes its old row, items and tag links
 * first, so each card is replaced whole. When sync completes, a local broadcast on ACTION reaches
 * the receivers registered through subscribe.
 */
package com.briterio.cards.model.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.cards.model.api.ApiCard
import com.briterio.cards.model.database.entity.Card
import com.briterio.cards.model.database.entity.CardSubItem
import com.briterio.cards.model.database.repository.CardRepository
import com.briterio.cards.model.database.repository.CardSubItemRepository
import com.briterio.cards.model.rest.CardService
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.database.entity.asDbTag
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.repository.EntityTagLinkRepository
import com.briterio.tags.repository.TagRepository
import retrofit2.Call
import java.util.Calendar

/**
 * Cards by page: the edition's feed (page null) synced from the API, and the cards of practical
 * pages stored by PracticalDataProvider.
 */
class CardDataProvider : DBDataProvider() {

    /**
     * Each getter asks getRepository anew; sync copies them into locals before its paged call
     * starts.
     */
    private val cardRepository: CardRepository
        get() = getRepository(Card::class.java)
    private val cardSubItemRepository: CardSubItemRepository
        get() = getRepository(CardSubItem::class.java)
    private val tagRepo: TagRepository
        get() = getRepository(Tag::class.java)
    private val tagLinkRepo: EntityTagLinkRepository
        get() = getRepository(EntityTagLink::class.java)

    /** Syncs the edition's feed cards and broadcasts ACTION when done. */
    fun sync() {
        val service = Api.get(context).create(CardService::class.java)
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        val childEdition = Api.childEdition(context)
        val cardRepository = cardRepository
        val cardSubItemRepository = cardSubItemRepository
        val tagRepo = tagRepo
        val tagLinkRepo = tagLinkRepo

        object : PagedCall<ApiCard>(context) {
            override val firstPageCall: Call<ApiResult<ApiCard>>
                get() = service.getCards(festival, edition, childEdition, 50)

            /**
             * An unpublished card, or one with deleted_at set, is removed; any other card is
             * stored with a null page, which puts it in the edition's feed.
             */
            override fun onReceivedObject(card: ApiCard, latestLocalChangeDate: Calendar?): Boolean {
                if (card.deleted_at == null && card.published) {
                    announceModificationDate(card.modified_at)
                    storeApiCards(listOf(card), null, cardRepository, cardSubItemRepository, tagRepo, tagLinkRepo)
                } else {
                    announceModificationDate(card.deleted_at)
                    deleteCard(card.id.toString(), cardRepository, cardSubItemRepository, tagLinkRepo)
                }
                // The result compares the card's change date (deleted_at when set, otherwise
                // modified_at) with the latest local change date.
                return isDateBeforeModifiedDate(card.deleted_at ?: card.modified_at, latestLocalChangeDate)
            }

            override fun onCompleted() {
                super.onCompleted()
                LocalBroadcastManager.getInstance(this@CardDataProvider.context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, ApiCard::class.java, "cards")
    }

    /** Stores the cards under pageId; a card that CardFactory skips is removed. */
    fun storeApiCards(
        cards: List<ApiCard>, pageId: String?,
        cardRepository: CardRepository, cardSubItemRepository: CardSubItemRepository,
        tagRepo: TagRepository, tagLinkRepo: EntityTagLinkRepository
    ) {
        val factory = CardFactory()
        for (apiCard in cards) {
            val id = apiCard.id.toString()
            // CardFactory does not read the edition state.
            val card = factory.from(context, Edition.State.LIVE, apiCard, cardRepository.findById(id))
            // Old rows go first, so a card the factory returns null for ends up removed, and a
            // kept card is written without leftover items.
            deleteCard(id, cardRepository, cardSubItemRepository, tagLinkRepo)
            card ?: continue
            card.page_id = pageId
            cardRepository.add(card)
            card.apiItems?.forEach { item ->
                item.card_id = id
                cardSubItemRepository.add(item)
            }
            card.apiTags?.forEach { apiTag ->
                apiTag.asDbTag().apply tag@{
                    tagRepo.addOrReplace(this)
                    tagLinkRepo.addOrReplace(EntityTagLink().apply {
                        card_id = id
                        itemType = "card"
                        tag_id = this@tag.id
                        // Joins tag, type and card, so storing the same card again yields the same
                        // link id.
                        linkId = "$tag_id-$itemType-$id"
                    })
                }
            }
        }
    }

    fun deleteByPageId(
        pageId: String?, cardRepository: CardRepository,
        cardSubItemRepository: CardSubItemRepository, tagLinkRepo: EntityTagLinkRepository
    ) {
        // A null page means the edition's feed.
        cardRepository.findByPageId(pageId).forEach {
            deleteCard(it.getId(), cardRepository, cardSubItemRepository, tagLinkRepo)
        }
    }

    private fun deleteCard(
        id: String, cardRepository: CardRepository,
        cardSubItemRepository: CardSubItemRepository, tagLinkRepo: EntityTagLinkRepository
    ) {
        cardRepository.deleteById(id)
        cardSubItemRepository.deleteByCardId(id)
        // Tag links are matched by the item type "card" and the card's id, as storeApiCards writes
        // them.
        tagLinkRepo.deleteTagLinks("card", id)
    }

    fun getAllCards(pageId: String?): List<Card> = cardRepository.findByPageId(pageId)

    fun findCardByServerId(id: String): Card? = cardRepository.findById(id)

    fun subscribe(receiver: BroadcastReceiver) =
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, INTENT_FILTER)

    fun unsubscribe(receiver: BroadcastReceiver) =
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)

    companion object {
        val ACTION: String = CardDataProvider::class.java.name
        val INTENT_FILTER = IntentFilter(ACTION)
    }
}
