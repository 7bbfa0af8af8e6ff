/*
 * Looks up the database repository for an entity class through DatabaseStorage and fails fast when
 * none is registered.
 */
package com.briterio.base.model.provider

import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.base.model.database.DatabaseStorage

open class DBDataProvider : DataProvider() {
    /**
     * Returns the repository for the given entity class
     * @param entityClass Type of the data
     *
     */
    fun <T : BaseRepository<out BaseEntity>> getRepository(entityClass: Class<out BaseEntity>): T {
        val repository: BaseRepository<*>? = DatabaseStorage.get(context).getRepository(entityClass)

        checkNotNull(repository) { "Repository for ${entityClass.simpleName} is null. Database may not be properly initialized." }

        // The cast is unchecked, so callers must choose a T that matches the entity's repository
        // type.
        @Suppress("UNCHECKED_CAST")
        return repository as T
    }
}
