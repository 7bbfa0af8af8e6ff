package com.briterio.pois.model.database.repository

import android.database.Cursor

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository

import com.briterio.pois.model.database.entity.Category

class CategoryRepository(dbm: BaseDatabaseManager) : BaseRepository<Category>(dbm) {

    /** POI categories (of one map, if given) with at least one POI shown now. */
    fun cursorFindNonEmpty(mapId: String?): Cursor = cursorFind(mapId, "")

    /** The non-empty categories whose markers show on the map, so they can be filtered there. */
    fun cursorFindFilterable(mapId: String?): Cursor = cursorFind(mapId, "AND showMarker=1 ")

    /**
     * extra must start with AND and end with a space, for example "AND showMarker=1 ".
     */
    private fun cursorFind(mapId: String?, extra: String): Cursor {
        // Start and end dates are compared against this value, the current time in milliseconds.
        val now = System.currentTimeMillis().toString()
        val sql = "SELECT * FROM ${mEntitySpec.name} WHERE type='poi' " + extra +
                (if (mapId != null) "AND mapId=? " else "") +
                "AND _id IN (SELECT category_id FROM Poi WHERE published=1 " +
                "AND (start_date IS NULL OR start_date < ?) AND (end_date IS NULL OR end_date > ?)) " +
                "ORDER BY priority ASC, UPPER(name) ASC"
        // Arguments follow the placeholders: mapId only when given, then now twice. A null mapId
        // is dropped, so the arguments become [now, now].
        return mDatabaseManager.database!!.rawQuery(sql, listOfNotNull(mapId, now, now).toTypedArray())
    }
}
