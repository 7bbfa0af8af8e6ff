/*
 * Runs a text search over stored practical pages shown in search, matching the normalized query
 * anywhere in the normalized title, and returns a raw cursor ordered by priority.
 */
package com.briterio.practical.model.repository

import android.database.Cursor
import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.base.util.normalize
import com.briterio.practical.model.entity.Practical

class PracticalRepository(dbm: BaseDatabaseManager) : BaseRepository<Practical>(dbm) {

    fun cursorSearch(query: String): Cursor {
        val normalizedQuery = query.normalize()
        val sqlQuery =
            "SELECT * FROM ${mEntitySpec.name} WHERE show_in_search=1 AND normalizedTitle LIKE ? ORDER BY priority ASC"
        // The query is bound as a parameter, wrapped in % on both sides, and the non-null
        // assertion throws if no database is open.
        return mDatabaseManager.database!!.rawQuery(sqlQuery,
        arrayOf("%$normalizedQuery%"))
    }
}
