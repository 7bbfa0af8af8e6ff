/*
 * Gives UserPoi rows the BaseRepository operations and adds none of its own.
 */
package com.briterio.pois.model.database.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.pois.model.database.entity.UserPoi

class UserPoiRepository(dbm: BaseDatabaseManager) : BaseRepository<UserPoi>(dbm)
