/*
 * Gives the stage host entity database access through the ORM's generic repository.
 */
package com.briterio.stagehosts.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository

import com.briterio.stagehosts.entity.StageHost

class StageHostRepository(dbm: BaseDatabaseManager) : BaseRepository<StageHost>(dbm)
