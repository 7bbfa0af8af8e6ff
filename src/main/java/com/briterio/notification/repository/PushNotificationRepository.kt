/*
 * Stores notifications and lists the ids of those marked read: it selects the rows whose unread
 * column equals "0" and maps each one to its id string.
 */
package com.briterio.notification.repository

import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.query.filter.EqualsFilter
import com.briterio.notification.entity.PushNotification

class PushNotificationRepository(databaseManager: BaseDatabaseManager) : BaseRepository<PushNotification>(databaseManager) {
    fun getReadNotificationIds(): Collection<String> = select().where(EqualsFilter("unread", "0")).all().map { it.getId() }
}
