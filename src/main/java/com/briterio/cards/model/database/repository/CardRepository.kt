/*
 * Adds the one card query the base repository lacks: the cards of one page in priority order.
 */
package com.briterio.cards.model.database.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy
import com.briterio.cards.model.database.entity.Card

class CardRepository(dbm: BaseDatabaseManager) : BaseRepository<Card>(dbm) {

    /** The cards of a page (a null page: the edition's feed), by priority. */
    fun findByPageId(pageId: String?): List<Card> {
        // SQL never matches NULL with "=", so the edition's feed needs IS NULL and no argument.
        // listOfNotNull gives an empty argument array in that case and one argument otherwise.
        val where = if (pageId == null) "page_id IS NULL" else "page_id = ?"
        val cursor = mDatabaseManager.database.query(mEntitySpec.name, null, where,
            listOfNotNull(pageId).toTypedArray(), null, null, OrderBy.create("priority", Order.ASC).toString())
        return cursor.use { getObjectListFromCursor(it) }
    }
}
