/*
 * Gives tickets database access through the ORM's generic repository.
 */
package com.briterio.ticket

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository

class TicketRepository(databaseManager: BaseDatabaseManager) : BaseRepository<Ticket>(databaseManager)
