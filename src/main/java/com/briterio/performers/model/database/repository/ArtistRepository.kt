/*
 * Runs raw SQL against the artist table through the ORM's database handle to count artists with
 * tracks, look one up by external id, load a set by id and run a text search. Methods that return
 * a Cursor leave closing it to the caller, while the others close theirs with use. The companion
 * builds a tag-filter fragment that starts with AND, which StageRepository splices into its
 * performance subqueries after joining Artist.
 */
package com.briterio.performers.model.database.repository

import android.database.Cursor
import android.text.TextUtils

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository

import com.briterio.base.util.normalize
import com.briterio.performers.model.database.entity.Artist

import kotlin.jvm.JvmStatic

class ArtistRepository(dbm: BaseDatabaseManager) : BaseRepository<Artist>(dbm) {

    fun hasArtistsWithTracks(): Boolean {
        // Rows whose tracks_json is null or an empty JSON array are not counted, so the result is
        // true when at least one other artist row exists.
        val query = ("SELECT COUNT(*) FROM " + mEntitySpec.name + " WHERE tracks_json <> '[]' AND tracks_json IS NOT NULL")
        val db = mDatabaseManager.database!!
        var count = 0
        db.rawQuery(query, arrayOf()).use { cursor ->
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0)
            }
        }
        return count > 0
    }

    fun findByExternalId(externalId: String): Artist? {

        var artist: Artist? = null
        // LIMIT 1 takes the first matching row, and with no match artist stays null; use closes
        // the cursor either way.
        val query = "SELECT * FROM " + mEntitySpec.name + " WHERE external_id = ? LIMIT 1"
        val db = mDatabaseManager.database!!
        val cursor = db.rawQuery(query, arrayOf(externalId))

        cursor.use {
            if (it.moveToFirst()) {
                artist = getObjectFromCursor(it)
            }
        }

        return artist
    }

    /**
     * Generate a query that finds the artists with the given artistIds
     */
    fun cursorFindByArtistId(artistIds: Array<String>): Cursor? {
        // Returning null for an empty array keeps makePlaceholders from throwing on zero. For
        // example, three ids give WHERE _id IN (?,?,?), each bound in order.
        if (artistIds.isEmpty()) {
            return null
        }
        val query = ("SELECT * FROM " + mEntitySpec.name + " WHERE _id IN ("
                + makePlaceholders(artistIds.size) + ")")
        val db = mDatabaseManager.database!!
        return db.rawQuery(query, artistIds)
    }

    fun cursorSearch(query: String): Cursor {
        val wheres: Array<String?> = arrayOfNulls(3)
        // The query goes through normalize() so it can be compared with the normalized columns.
        // The same %term% pattern is bound to all three placeholders, so the term matches anywhere
        // in the name, biography or tags, and only artists with show_in_search=1 qualify.
        val s = query.normalize()

        val sql = ("SELECT DISTINCT Artist.* FROM Artist "
                + "WHERE Artist.show_in_search=1 AND (Artist.normalizedName LIKE ? OR "
                + "Artist.normalizedBiography LIKE ? OR "
                + "Artist.normalizedSearchableTags LIKE ?) "
                + "ORDER BY Artist.priority ASC")

        val db = mDatabaseManager.database!!
        wheres[0] = "%" + s + "%"
        wheres[1] = "%" + s + "%"
        wheres[2] = "%" + s + "%"
        return db.rawQuery(sql, wheres)
    }

    /**
     * Make len placeholders, for example 3 spots is ?,?,?
     */
    fun makePlaceholders(len: Int): String {
        if (len < 1) {
            throw RuntimeException("No placeholders")
        }
        // The capacity is exact: len 3 needs 3 marks and 2 commas, which is 5 characters.
        val sb = StringBuilder(len * 2 - 1)
        sb.append("?")
        for (i in 1 until len) {
            sb.append(",?")
        }
        return sb.toString()
    }

    companion object {

        @JvmStatic
        fun generateArtistTagSql(tagsFilter: String?, filterMode: String?): String {
            var tagsSql = ""

            // Each comma-separated tag becomes a LIKE clause on filterableTags, and the fragment
            // starts with AND so it can be appended to an existing WHERE. For example, "rock,jazz"
            // with mode "or" yields  AND (Artist.filterableTags LIKE '%rock%'  OR
            // Artist.filterableTags LIKE '%jazz%' ). Any mode other than "or", including null,
            // joins the clauses with AND. An empty or null filter returns an empty string.
            if (!TextUtils.isEmpty(tagsFilter)) {
                // Have filter tags
                val filterTags = tagsFilter!!.split(",").toTypedArray()
                val tagMode: String = if ("or" == filterMode) {
                    " OR "
                } else {
                    " AND "
                }
                tagsSql += " AND ("
                for (i in filterTags.indices) {
                    if (i != 0) {
                        tagsSql += tagMode
                    }
                    // Quotes are doubled so a tag can't break out of the SQL literal
                    tagsSql += "Artist.filterableTags LIKE '%" + filterTags[i].replace("'", "''") + "%' "
                }
                tagsSql += ") "
            }

            return tagsSql
        }
    }
}
