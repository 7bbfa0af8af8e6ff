/*
 * Adds queries on the Performance table beyond the base repository: a row count, lookup by a set
 * of ids, a day's line-up filtered by stage, visibility column and artist tags, and deletion by
 * artist. Values are bound as arguments; the shownIn column name and the tag SQL are concatenated
 * into the query text.
 */
package com.briterio.performers.model.database.repository

import android.database.DatabaseUtils

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository

import com.briterio.performers.model.database.entity.Performance

class PerformanceRepository(dbm: BaseDatabaseManager) : BaseRepository<Performance>(dbm) {

    /**
     * Counts every row in the table, narrowed to Int.
     */
    fun count(): Int = DatabaseUtils.queryNumEntries(mDatabaseManager.database, mEntitySpec.name).toInt()

    fun findByIds(ids: Collection<String>): List<Performance> {
        // An empty IN () list is invalid SQL, so no ids returns early with an empty list.
        if (ids.isEmpty()) return emptyList()
        // One "?" per id, so three ids give "IN (?,?,?)", bound in order from ids.toTypedArray().
        val query = "SELECT * FROM " + mEntitySpec.name + " WHERE _id IN (" + ids.joinToString(",") { "?" } + ") ORDER BY start_time ASC"
        return mDatabaseManager.database!!.rawQuery(query, ids.toTypedArray()).use { getObjectListFromCursor(it) }
    }

    /**
     * The performances of a day, on one stage or on all (null), that are shown where [shownIn] (a
     * show_in_* column) says, whose artist has the filter tags; by start time.
     */
    fun findForDay(dayId: String, stageId: String?, shownIn: String, tagsFilter: String?, filterMode: String?): List<Performance> {
        // The Artist join lets the tag SQL from generateArtistTagSql filter on artist columns,
        // while selecting Performance.* keeps each row to the performance's own columns.
        val query = ("SELECT Performance.* FROM Performance LEFT JOIN Artist ON (Performance.artist_id = Artist._id) "
                + "WHERE Performance.edition_day_id = ? AND Performance." + shownIn + " = 1"
                + (if (stageId != null) " AND Performance.stage_id = ?" else "")
                + ArtistRepository.generateArtistTagSql(tagsFilter, filterMode)
                + " ORDER BY Performance.start_time ASC, Performance.priority ASC")
        // The arguments follow placeholder order: the day, then the stage. listOfNotNull drops a
        // null stage, which matches the stage clause being left out.
        val args = listOfNotNull(dayId, stageId).toTypedArray()
        // use closes the cursor once the rows have been mapped.
        return mDatabaseManager.database!!.rawQuery(query, args).use { getObjectListFromCursor(it) }
    }

    fun deleteByArtistId(artistId: String) {
        mDatabaseManager.database!!.delete(mEntitySpec.name, "artist_id = ?", arrayOf(artistId))
    }
}
