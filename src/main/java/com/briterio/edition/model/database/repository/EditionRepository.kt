/*
 * ORM repository of Edition rows, named as repositoryClass by the Edition entity; it adds nothing
 * to its base.
 */
package com.briterio.edition.model.database.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.edition.model.database.entity.Edition

class EditionRepository(databaseManager: BaseDatabaseManager) : BaseRepository<Edition>(databaseManager)
