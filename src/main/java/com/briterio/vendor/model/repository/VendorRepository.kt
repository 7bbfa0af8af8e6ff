/*
 * Adds a text search to the vendor table. The query goes through normalize and is wrapped in %
 * wildcards, then matched against three normalized columns, so a hit can fall anywhere inside a
 * name, biography or tag list.
 */
package com.briterio.vendor.model.repository

import android.database.Cursor
import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.base.util.normalize
import com.briterio.vendor.model.entity.Vendor

class VendorRepository(databaseManager: BaseDatabaseManager) : BaseRepository<Vendor>(databaseManager) {

    /** Searchable vendors whose name, text or searchable tags contain the query, accents ignored. */
    fun cursorSearch(query: String): Cursor {
        val like = "%${query.normalize()}%"
        // The pattern is bound three times, once per placeholder. Rows come back by ascending
        // priority, and the caller must close the cursor.
        return mDatabaseManager.database.rawQuery(
            "SELECT * FROM ${mEntitySpec.name} WHERE show_in_search = 1 AND (normalizedName LIKE ? OR normalizedBiography LIKE ? OR normalizedSearchableTags LIKE ?) ORDER BY priority ASC",
            arrayOf(like, like, like))
    }
}
