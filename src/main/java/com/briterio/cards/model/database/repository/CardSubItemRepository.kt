/*
 * Removes all carousel items of a card in one delete, which CardDataProvider does before rewriting
 * or dropping the card.
 */
package com.briterio.cards.model.database.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.cards.model.database.entity.CardSubItem

class CardSubItemRepository(dbm: BaseDatabaseManager) : BaseRepository<CardSubItem>(dbm) {

    fun deleteByCardId(cardId: String) {
        mDatabaseManager.database.delete(mEntitySpec.name, "card_id = ?", arrayOf(cardId))
    }
}
