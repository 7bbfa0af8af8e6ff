/*
 * Reads published MusicPlaylist rows from the database in two ways: a free-text search through raw
 * SQL, and a filter-built select for playlist display. Both results are ordered by ascending
 * priority. The display query combines the published and showInPlaylists flags with an optional
 * tag filter built by DatabaseUtils.
 */
package com.briterio.playlist.model.repository

import android.database.Cursor

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.query.filter.AndFilter
import co.novemberfive.android.orm.query.filter.EqualsFilter
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy

import com.briterio.base.model.database.DatabaseUtils
import com.briterio.base.model.model.MusicPlaylist
import com.briterio.base.util.normalize

class MusicPlaylistRepository(databaseManager: BaseDatabaseManager) : BaseRepository<MusicPlaylist>(databaseManager) {

    internal fun cursorSearch(query: String) : Cursor? {
        val normalizedQuery = query.normalize()

        // Both placeholders get the same normalized query wrapped in %, so "rock" becomes "%rock%"
        // and matches anywhere in the normalized title or tags.
        val request = "SELECT * FROM ${mEntitySpec.name} WHERE (normalizedTitle LIKE ? OR normalizedSearchableTags LIKE ?) AND published = 1 AND show_in_search = 1 ORDER BY priority ASC"

        // The result is null when getDatabase() returns null, which is why this method returns
        // Cursor?.
        return mDatabaseManager.getDatabase()?.rawQuery(
            request,
            arrayOf( "%$normalizedQuery%", "%$normalizedQuery%" ))
    }

    internal fun cursorPublishedAndDisplayable(tagsFilter: String?, filterMode: String?) : Cursor {
        val tagFilterFormatted = DatabaseUtils.getTagsFilter(tagsFilter, filterMode)

        val andFilter = AndFilter(
            EqualsFilter("published", "1"),
            EqualsFilter("showInPlaylists", "1")
        )

        // When getTagsFilter returns null, only the published and showInPlaylists conditions
        // apply; otherwise both filters are joined with AND.
        val filter = if (tagFilterFormatted != null) {
            AndFilter(tagFilterFormatted, andFilter)
        } else {
            andFilter
        }

        return select().where(filter).orderBy(OrderBy.create("priority", Order.ASC)).cursor()
    }
}
