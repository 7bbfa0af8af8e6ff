package com.briterio.pois.model.database.repository

import android.database.Cursor

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository

import com.briterio.base.util.normalize
import com.briterio.pois.model.database.entity.Poi

class PoiRepository : BaseRepository<Poi> {

    constructor(dbm: BaseDatabaseManager) : super(dbm)

    fun cursorFindByCategory(categoryId: Int): Cursor {
        // Both date bounds are strict, so a Poi whose start_date or end_date equals the current
        // time is excluded; a null bound leaves that side open.
        val now = System.currentTimeMillis()
        val sql = "SELECT ${mEntitySpec.name}.* FROM ${mEntitySpec.name} WHERE " +
                "(start_date IS NULL OR start_date < $now) AND " +
                "(end_date is NULL OR end_date > $now) " +
                "AND published=1 " +
                "AND category_id = ? ORDER BY priority ASC, UPPER(name) ASC"
        // The category id is bound as a string argument rather than spliced into the SQL.
        val bindArgs = arrayOf(categoryId.toString())
        return mDatabaseManager.database!!.rawQuery(sql, bindArgs)
    }

    /**
     * Returns a Cursor of all Pois which are showable on a map.
     * The result is filtered to show Pois only within a single map, if needed.
     * Sorted by priority.
     *
     * @param mapId The ID of the map, or null.
     * @return A Cursor containing the result.
     */
    fun cursorFindForMap(mapId: String?): Cursor {
        // The map filter and its bind argument must both be present or both absent, otherwise the
        // placeholder count will not match the arguments.
        val mapSql = if (mapId != null) "AND Poi.map_id=?" else ""
        val now = System.currentTimeMillis()
        val sql = "SELECT " + mEntitySpec.name + ".* FROM " + mEntitySpec.name + " " +
                "LEFT JOIN CategoryV7 AS Category ON (Poi.category_id = Category._id) " +
                "WHERE " +
                "(Poi.start_date IS NULL OR Poi.start_date < $now) AND " +
                "(Poi.end_date IS NULL OR Poi.end_date > $now) " +
                "AND Category.type='poi' " +
                "AND Poi.published=1 " +
                mapSql + " " +
                "ORDER BY Poi.priority ASC, UPPER(Poi.name) ASC, Category.zIndex DESC"
        // With no map filter the query has no placeholders, so no arguments are passed.
        val bindArgs = if (mapId != null) arrayOf(mapId) else null
        return mDatabaseManager.database!!.rawQuery(sql, bindArgs)
    }

    fun cursorFindForList(): Cursor {
        val now = System.currentTimeMillis()

        val sql = "SELECT ${mEntitySpec.name}.* FROM ${mEntitySpec.name} " +
                "LEFT JOIN CategoryV7 AS Category ON (Poi.category_id = Category._id) " +
                "WHERE Category.showInList = 1 " +
                "AND (Poi.start_date IS NULL OR Poi.start_date < $now) " +
                "AND (Poi.end_date IS NULL OR Poi.end_date > $now) " +
                "AND Category.type='poi' " +
                "AND Poi.published=1 " +
                "ORDER BY Category.zIndex DESC"

        return mDatabaseManager.database!!.rawQuery(sql, null)
    }

    /**
     * Returns a Cursor containing all Pois matching the search query.
     * The Cursor will contain the columns of the Poi entity.
     *
     * @param query Search query
     * @return A Cursor containing the result rows.
     */
    fun cursorSearch(query: String): Cursor {
        // The query is normalized so it compares against the normalized* columns, and each LIKE
        // gets it wrapped in % for a substring match.
        val normalizedQuery = query.normalize()
        val now = System.currentTimeMillis()
        return mDatabaseManager.database!!
                .rawQuery("SELECT Poi.* FROM Poi " +
                        "LEFT JOIN CategoryV7 AS Category ON (Poi.category_id = Category._id) " +
                        "LEFT JOIN DynamicMap ON (Poi.map_id = DynamicMap._id) " +
                        "WHERE " +
                        "(Poi.start_date IS NULL OR Poi.start_date < $now) AND " +
                        "(Poi.end_date IS NULL OR Poi.end_date > $now) " +
                        "AND Poi.show_in_search=1 " +
                        "AND Poi.published=1 " +
                        "AND DynamicMap.published=1 " +
                        "AND (" +
                            "Poi.normalizedName LIKE ? " +
                            "OR Poi.normalizedSearchableTags LIKE ? " +
                            "OR Poi.normalizedBody LIKE ? " +
                            "OR (Category.normalizedName LIKE ? AND Category.showInList=1)"+
                        ") " +
                        "ORDER BY Poi.priority ASC",
                        arrayOf("%$normalizedQuery%", "%$normalizedQuery%", "%$normalizedQuery%", "%$normalizedQuery%"))
    }

    /**
     * Find Pois with the given identifiers that are currently available on a published map.
     * @param ids Pois identifiers
     * @return A Cursor containing the result, or null when no identifiers are given.
     */
    fun cursorFindAvailableBy(ids: Array<String>): Cursor? {
        // Returning early avoids building an empty IN () clause, which makePlaceholders would
        // reject by throwing.
        if (ids.isEmpty()) return null

        val now = System.currentTimeMillis()
        // SELECT * over the LEFT JOIN returns the columns of both Poi and DynamicMap, so the
        // cursor can hold duplicate column names such as _id.
        val sql = "SELECT * FROM ${mEntitySpec.name} " +
                "LEFT JOIN DynamicMap ON (Poi.map_id = DynamicMap._id) " +
                "WHERE " +
                "Poi._id IN (${ids.size.makePlaceholders()}) " +
                "AND (Poi.start_date IS NULL OR Poi.start_date < $now) " +
                "AND (Poi.end_date is NULL OR Poi.end_date > $now) " +
                "AND DynamicMap.published = 1 " +
                "ORDER BY Poi.category_id, UPPER(Poi.name) ASC"
        return mDatabaseManager.database!!.rawQuery(sql, ids)
    }

    /**
     * Get n placeholders separated by a comma.
     * Example: 5.makePlaceholders() => "?,?,?,?,?"
     * @return A string containing the placeholders.
     */
    private fun Int.makePlaceholders(): String {
        if (this < 1) {
            // It will lead to an invalid query anyway..
            throw RuntimeException("No placeholders")
        }

        // One "?" per identifier, so the placeholders line up one-to-one with the bind arguments,
        // e.g. 3 gives "?,?,?".
        return (1..this).joinToString(",") { "?" }
    }
}
