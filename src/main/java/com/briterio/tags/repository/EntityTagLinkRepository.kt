package com.briterio.tags.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.tags.entity.EntityTagLink

/**
 * The link columns are named <itemType>_id, so itemType must be one of their prefixes, such as poi
 * or artist.
 */
class EntityTagLinkRepository(databaseManager: BaseDatabaseManager) : BaseRepository<EntityTagLink>(databaseManager) {
    /** Removes the item's links, e.g. ("poi", "42") deletes the links with itemType "poi" and poi_id 42. */
    fun deleteTagLinks(itemType: String, itemId: String) {
        // itemType becomes part of the column name; only the values are bound as arguments.
        mDatabaseManager.database.delete(mEntitySpec.name, "itemType = ? AND ${itemType}_id = ?", arrayOf(itemType, itemId))
    }

    /**
     * Removes every link of one kind, whatever the item's id.
     */
    fun deleteAllTagLinks(itemType: String) {
        mDatabaseManager.database.delete(mEntitySpec.name, "itemType = ?", arrayOf(itemType))
    }
}
