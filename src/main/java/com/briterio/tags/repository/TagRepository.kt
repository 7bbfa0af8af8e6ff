/*
 * Gives the tag entity database access through the ORM's generic repository, adding nothing.
 */
package com.briterio.tags.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.tags.entity.Tag

class TagRepository(databaseManager: BaseDatabaseManager) : BaseRepository<Tag>(databaseManager)
