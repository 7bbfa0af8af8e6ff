/*
 * A paged fetch of an edition's notifications, 50 per page. Each notification received is stored
 * with its unread flag set from readIds, and its sent time is announced as a modification date.
 * When paging completes, the provider sends its update broadcast.
 */
package com.briterio.notification.provider

import android.content.Context
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DataProviders
import com.briterio.notification.entity.PushNotification
import com.briterio.notification.repository.PushNotificationRepository
import retrofit2.Call
import java.util.Calendar

/**
 * Pages the notifications newest first until one was seen before, keeping the read state of
 * readIds, and then has the provider broadcast its update.
 */
class SyncTask(
    private val festivalId: String,
    private val editionId: String,
    private val childEditionId: String?,
    private val repository: PushNotificationRepository,
    private val readIds: Collection<String>,
    context: Context
) : PagedCall<PushNotification>(context) {
    private val provider = DataProviders.from(context).get(PushNotificationDataProvider::class.java)

    override val firstPageCall: Call<ApiResult<PushNotification>>
        get() = provider.apiService.getNotifications(festivalId, editionId, childEditionId, 50)

    override fun onReceivedObject(obj: PushNotification, latestLocalChangeDate: Calendar?): Boolean {
        // Stored rows are replaced whole, so the read state must be set again from readIds here;
        // otherwise a notification fetched again would come back unread.
        obj.unread = obj.getId() !in readIds
        repository.addOrReplace(obj)
        announceModificationDate(obj.sentTime)
        // The result compares this notification's sent time with the latest local change date.
        return isDateBeforeModifiedDate(obj.sentTime, latestLocalChangeDate)
    }

    override fun onCompleted() = provider.sendUpdateBroadcast()
}
