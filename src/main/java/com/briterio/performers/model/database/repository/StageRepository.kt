/*
 * Builds raw SQL over the stage table and returns cursors for listing, searching and per-day
 * schedules; each returned cursor is left open for the caller to close. The per-day queries select
 * stages whose ids appear in a subquery over Performance for the given day, so a stage with
 * several matching performances appears once. Tag filters arrive as comma-separated strings: the
 * full listing matches Stage.filterableTags via generateStageTagSql, while the per-day queries
 * join Artist and match the performers' tags via ArtistRepository.generateArtistTagSql. Day ids
 * are bound as selection arguments, while tag text and favorite ids are inlined into the SQL.
 */
package com.briterio.performers.model.database.repository

import android.database.Cursor
import android.text.TextUtils

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.utils.StringUtils

import com.briterio.base.util.normalize
import com.briterio.performers.model.database.entity.Stage

import kotlin.jvm.JvmStatic

/**
 * A null manager fails here with a NullPointerException from the !! before the base class receives
 * it.
 */
class StageRepository(dbm: BaseDatabaseManager?) : BaseRepository<Stage>(dbm!!) {

    fun findByExternalId(externalId: String): Stage? {
        var stage: Stage? = null
        // This is the same lookup as ArtistRepository.findByExternalId: it returns the first
        // matching row or null, and use closes the cursor.
        val query = "SELECT * FROM " + mEntitySpec.name + " WHERE external_id = ? LIMIT 1"
        val db = mDatabaseManager.database!!
        val cursor = db.rawQuery(query, arrayOf<String?>(externalId))

        cursor.use {
            if (it.moveToFirst()) {
                stage = getObjectFromCursor(it)
            }
        }

        return stage
    }

    fun cursorFindAll(tagsFilter: String?, filterMode: String?): Cursor {

        var query = ""
        // generateStageTagSql has no leading AND, so its fragment can follow WHERE directly. An
        // empty filter gives an empty string and the unfiltered query. Within equal priority,
        // UPPER(name) sorts names case-insensitively.
        val tagsSql = generateStageTagSql(tagsFilter, filterMode)

        if (TextUtils.isEmpty(tagsSql)) {
            // No filters
            query = ("SELECT * FROM " + mEntitySpec.name + " ORDER BY priority ASC, UPPER(name) ASC")
        } else {
            query = ("SELECT " + mEntitySpec.name + ".* FROM " + mEntitySpec.name
                    + " WHERE " + tagsSql
                    + " ORDER BY priority ASC, UPPER(name) ASC")
        }

        // Tag values are already inlined into the SQL, so nothing is left to bind.
        val selectArgs = arrayOf<String?>()
        val db = mDatabaseManager.database!!
        return db.rawQuery(query, selectArgs)
    }

    fun cursorSearch(query: String): Cursor {
        val wheres: Array<String?> = arrayOfNulls(2)
        // Both placeholders get the same %term% pattern, and only stages with show_in_search=1
        // qualify. The term is normalized the same way Stage.onPrePersist stores normalizedName
        // and normalizedSearchableTags, so both sides are compared in the same form.
        val s = query.normalize()

        val sql = ("SELECT * FROM " + mEntitySpec.name + " "
                + "WHERE show_in_search=1 AND (normalizedName LIKE ? OR normalizedSearchableTags LIKE ?) "
                + "ORDER BY priority ASC")

        val db = mDatabaseManager.database!!

        wheres[0] = "%" + s + "%"
        wheres[1] = "%" + s + "%"
        return db.rawQuery(sql, wheres)
    }

    fun cursorFindForDay(dayId: Int, tagsFilter: String?, filterMode: String?): Cursor {
        var query = ""

        // The artist fragment starts with AND and tests Artist.filterableTags, so with tags a
        // stage qualifies when a performer on that day carries them. A performance without an
        // artist joins to NULL tags, and LIKE on NULL never matches, so it cannot pass a tag
        // filter.
        val tagsSql = ArtistRepository.generateArtistTagSql(tagsFilter, filterMode)
        if (TextUtils.isEmpty(tagsSql)) {
            // No tags
            query = ("SELECT * FROM " + mEntitySpec.name + " WHERE _id IN ("
                    + "SELECT stage_id FROM Performance WHERE edition_day_id = ? "
                    + " AND show_in_schedule = 1 AND start_time != end_time) "
                    + "ORDER BY priority ASC, UPPER(name) ASC")
        } else {
            // With tags
            query = ("SELECT " + mEntitySpec.name + ".* FROM " + mEntitySpec.name + " "
                    + "WHERE _id IN ("
                    + "SELECT stage_id FROM Performance LEFT JOIN Artist ON (Performance.artist_id = Artist._id) "
                    + "WHERE Performance.edition_day_id = ? "
                    + " AND Performance.show_in_schedule = 1 AND Performance.start_time != Performance.end_time"
                    + tagsSql + ") " + "ORDER BY priority ASC, UPPER(name) ASC")
        }

        // dayId is bound as text to the single ? inside the subquery, so day 3 binds "3".
        val selectArgs = arrayOf<String?>(dayId.toString())
        val db = mDatabaseManager.database!!

        return db.rawQuery(query, selectArgs)
    }

    fun cursorFindAllForDay(dayId: Int, tagsFilter: String?, filterMode: String?): Cursor {
        var query = ""

        val tagsSql = ArtistRepository.generateArtistTagSql(tagsFilter, filterMode)
        // Unlike cursorFindForDay, this keeps zero-length performances and tests show_in_line_up
        // instead of show_in_schedule. It also orders by the raw name, so names that differ only
        // in case don't sort together as they would with UPPER(name).
        if (TextUtils.isEmpty(tagsSql)) {
            // No tags
            query = ("SELECT * FROM " + mEntitySpec.name + " WHERE _id IN ("
                    + "SELECT stage_id FROM Performance WHERE edition_day_id = ? "
                    + "AND show_in_line_up = 1)"
                    + " ORDER BY priority ASC, name ASC")
        } else {
            // With tags
            query = ("SELECT " + mEntitySpec.name + ".* FROM " + mEntitySpec.name + " "
                    + "WHERE _id IN ("
                    + "SELECT Performance.stage_id FROM Performance LEFT JOIN Artist ON (Performance.artist_id = Artist._id)" + " "
                    + "WHERE Performance.edition_day_id = ? "
                    + "AND Performance.show_in_line_up = 1 "
                    + tagsSql + " )"
                    + " ORDER BY priority ASC, name ASC")
        }

        val selectArgs = arrayOf<String?>(dayId.toString())
        val db = mDatabaseManager.database!!
        return db.rawQuery(query, selectArgs)
    }

    /**
     * Finds all stages for a day with a performance.
     */
    fun cursorFindAllWithPerformanceForDay(dayId: Int, tagsFilter: String?, filterMode: String?): Cursor {
        var query = ""

        /* --------------------------------------------------------
         * Tag list
        */
        val tagsSql = ArtistRepository.generateArtistTagSql(tagsFilter, filterMode)

        // This applies the same performance conditions as cursorFindForDay: a matching day,
        // show_in_schedule = 1 and a start time different from the end time.
        if (TextUtils.isEmpty(tagsSql)) {
            // No tags
            query = ("SELECT * FROM " + mEntitySpec.name + " WHERE _Id IN ("
                    + "SELECT stage_id FROM Performance WHERE start_time != end_time "
                    + "AND edition_day_id = ? AND show_in_schedule = 1) ORDER BY priority ASC, UPPER(name) ASC")
        } else {
            // With tags
            query = ("SELECT " + mEntitySpec.name + ".* FROM " + mEntitySpec.name + " "
                    + "WHERE _id IN ("
                    + "SELECT Performance.stage_id FROM Performance LEFT JOIN Artist ON (Performance.artist_id = Artist._id) "
                    + "WHERE "
                    + "Performance.edition_day_id = ? "
                    + "AND Performance.show_in_schedule = 1 "
                    + "AND Performance.start_time != Performance.end_time "
                    + tagsSql + " )"
                    + " ORDER BY priority ASC, UPPER(name) ASC")
        }

        val selectArgs = arrayOf<String?>(dayId.toString())
        val db = mDatabaseManager.database!!
        return db.rawQuery(query, selectArgs)
    }

    fun cursorFindFavoritesForDay(dayId: Int,
                                  favorites: Set<String>?, tagsFilter: String?,
                                  filterMode: String?): Cursor {
        var query = ""

        /* --------------------------------------------------------
         * Tag list
        */
        val tagsSql = ArtistRepository.generateArtistTagSql(tagsFilter, filterMode)

        // Quotes are doubled so an id can't break out of the SQL literal
        val ids = "(" + StringUtils.implode(favorites!!.map { it.replace("'", "''") }, ", ", "'", "'") + ")"

        // favorites holds Performance ids matched against Performance._id, and a null set throws
        // at the favorites!! used to build ids. Only priority orders the result here, so stages
        // with equal priority come back in no guaranteed order.
        if (TextUtils.isEmpty(tagsSql)) {
            // No tags
            query = ("SELECT * FROM " + mEntitySpec.name + " WHERE _id IN ("
                    + "SELECT stage_id FROM Performance WHERE "
                    + "edition_day_id = ? "
                    + " AND show_in_schedule = 1 AND start_time != end_time AND Performance._id IN "
                    + ids + " ) ORDER BY priority ASC")
        } else {
            // With tags
            query = ("SELECT " + mEntitySpec.name + ".* FROM " + mEntitySpec.name + " "
                    + "WHERE _id IN ("
                    + "SELECT stage_id FROM Performance LEFT JOIN Artist ON (Performance.artist_id = Artist._id) "
                    + "WHERE Performance.edition_day_id = ? "
                    + " AND Performance.show_in_schedule = 1 AND Performance.start_time != Performance.end_time AND Performance._id IN "
                    + ids + tagsSql + " ) ORDER BY priority ASC")
        }

        val selectArgs = arrayOf<String?>(dayId.toString())
        val db = mDatabaseManager.database!!

        return db.rawQuery(query, selectArgs)
    }

    fun cursorFindPerformances(stageId: String) {
        val stageTable = mEntitySpec.name
    }

    companion object {
        @JvmStatic
        fun generateStageTagSql(tagsFilter: String?,
                                filterMode: String?): String {
            var tagsSql = ""

            // Builds a standalone parenthesized group for use right after WHERE. For example,
            // "rock,jazz" with a null mode gives  (Stage.filterableTags LIKE '%rock%'  AND
            // Stage.filterableTags LIKE '%jazz%' ). LIKE matches substrings of the space-joined
            // slug list that Stage.onPrePersist writes. split keeps surrounding spaces, so "rock,
            // jazz" searches for ' jazz'.
            if (!TextUtils.isEmpty(tagsFilter)) {
                // Have filter tags
                val filterTags: Array<String> = tagsFilter!!.split(",").toTypedArray()
                val tagMode = if ("or" == filterMode) {
                    " OR "
                } else {
                    " AND "
                }
                tagsSql += " ("
                for (i in filterTags.indices) {
                    if (i != 0) {
                        tagsSql += tagMode
                    }
                    // Quotes are doubled so a tag can't break out of the SQL literal
                    tagsSql += "Stage.filterableTags LIKE '%" + filterTags[i].replace("'", "''") + "%' "
                }
                tagsSql += ") "
            }

            return tagsSql
        }
    }
}
