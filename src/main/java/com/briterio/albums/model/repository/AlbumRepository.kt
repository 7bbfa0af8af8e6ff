/*
 * Runs Album queries. One is an ordered listing limited to albums flagged showInAlbums and
 * optionally narrowed by a tag filter. The other is a raw substring search over the normalized
 * name and tag columns that returns a cursor.
 */
package com.briterio.albums.model.repository

import android.database.Cursor

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.query.filter.AndFilter
import co.novemberfive.android.orm.query.filter.EqualsFilter
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy

import com.briterio.albums.model.entity.Album
import com.briterio.base.model.database.DatabaseUtils
import com.briterio.base.util.normalize

class AlbumRepository(databaseManager: BaseDatabaseManager) : BaseRepository<Album>(databaseManager) {
    fun getAllOrdered(tagsFilter: String?, filterMode: String?): List<Album> {
        val tagFilter = DatabaseUtils.getTagsFilter(tagsFilter, filterMode)
        val showInAlbums = EqualsFilter("showInAlbums", "1")

        // If DatabaseUtils gives no tag filter, only showInAlbums applies; otherwise both
        // conditions must hold. Results are sorted by ascending priority.
        return select().where(tagFilter?.let { AndFilter(it, showInAlbums) } ?: showInAlbums)
            .orderBy(
                OrderBy.create(
                    "priority",
                    Order.ASC
                )
            ).all()
    }

    fun cursorSearch(query: String): Cursor? {
        // The query goes through the same normalize used for the stored columns, so case and
        // accent handling match on both sides.
        val normalized = query.normalize()

        // Returns null when the manager has no database. The %term% values are bound arguments, so
        // the query text is never spliced into the SQL.
        return mDatabaseManager.database?.rawQuery(
            "SELECT * FROM " + mEntitySpec.name + " WHERE show_in_search=1 AND (normalizedName LIKE ? OR normalizedSearchableTags LIKE ?) ORDER BY priority ASC",
            arrayOf("%$normalized%", "%$normalized%")
        )
    }
}
