/*
 * Gives screens access to locally stored push notifications and to the notification-center
 * preferences, and lets them follow sync events. A sync starts a SyncTask that gets the current
 * festival and edition ids, the repository and the ids already read. Reads go to the repository,
 * sorted newest first. A local broadcast under SYNC_ACTION tells listeners to refresh, and they
 * register through subscribe with the shared filter. The last-opened time is kept in a private
 * preferences file.
 */
package com.briterio.notification.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy

import com.briterio.base.model.api.Api
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.base.util.setLong
import com.briterio.notification.api.IPushNotificationService
import com.briterio.notification.entity.PushNotification
import com.briterio.notification.repository.PushNotificationRepository

class PushNotificationDataProvider : DBDataProvider() {

    /**
     * The read ids are taken from the repository before the task starts, so the task gets the read
     * state as it stood at that moment.
     */
    fun sync() {
        SyncTask(
            festivalId = Api.festival(context),
            editionId = Api.edition(context),
            childEditionId = Api.childEdition(context),
            repository = repository,
            readIds = repository.getReadNotificationIds(),
            context = context
        ).start(context, PushNotification::class.java, "notifications")
    }

    /**
     * Only receivers registered through subscribe get this, because INTENT_FILTER matches this
     * same action.
     */
    fun sendUpdateBroadcast() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(SYNC_ACTION))
    }

    /**
     * Sorted by sentTime descending, so the most recently sent notification comes first.
     */
    fun findAll(): List<PushNotification> {
        return repository
            .select()
            .orderBy(
                OrderBy.create(
                    "sentTime",
                    Order.DESC
                )
            )
            .all()
    }

    /**
     * A null id returns null without querying the repository.
     */
    fun findById(notificationId: String?): PushNotification? {
        if (notificationId == null) {
            return null
        }
        return repository.findById(notificationId)
    }

    /**
     * Changes the instance the caller passed in, then writes it back through addOrReplace, so the
     * caller's object and the stored row both show it as read.
     */
    fun markAsRead(notification: PushNotification) {
        notification.unread = false
        repository.addOrReplace(notification);
    }

    fun setLastOpened(timestamp: Long): SharedPreferences {
        return prefs.setLong(PREF_LAST_OPENED, timestamp)
    }

    /**
     * The default of -1 and the check for a value above 0 both return null. A time that was never
     * stored gives -1, which becomes null.
     */
    fun getLastOpened(): Long? {
        return prefs.getLong(PREF_LAST_OPENED, -1).takeIf { it > 0 }
    }

    fun subscribe(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            receiver,
            INTENT_FILTER
        )
    }

    /**
     * Must receive the same receiver instance that was passed to subscribe.
     */
    fun unsubscribe(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Utility
    ////////////////////////////////////////////////////////////////////////////////

    fun deleteAll() {
        repository.deleteAll()
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Internal methods
    ////////////////////////////////////////////////////////////////////////////////

    // region Api getter

    internal val apiService by lazy {
        // Lazy, so the service is created on first access and reused for the life of this
        // provider.
        Api[context].create(IPushNotificationService::class.java)
    }

    // endregion

    // region Repository getter

    private val repository: PushNotificationRepository get() = getRepository(PushNotification::class.java)

    // endregion

    private val prefs: SharedPreferences
        get() {
            // A private preferences file that setLastOpened and getLastOpened both use.
            return context.getSharedPreferences(
                "notificationcenter",
                Context.MODE_PRIVATE
            )
        }

    companion object {
        val INTENT_FILTER = IntentFilter(SYNC_ACTION)

        const val SYNC_ACTION = "PushNotificationDataProvider.sync"
        const val PREF_LAST_OPENED = "NotificationCenter.LastOpened"
    }
}
