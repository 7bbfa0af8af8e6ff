/*
 * Syncs stage hosts from the API into the local database page by page and broadcasts ACTION when
 * done. It also answers queries for a stage's hosts within a time window, which it filters in
 * memory from all stored hosts.
 */
package com.briterio.stagehosts.provider

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.performers.model.api.PerformersService
import com.briterio.stagehosts.entity.StageHost
import com.briterio.stagehosts.repository.StageHostRepository
import retrofit2.Call
import java.util.Calendar

/** The stage hosts, synced from the API into the database; ACTION is broadcast when done. */
class StageHostDataProvider : DBDataProvider() {
    companion object {
        val ACTION: String = StageHostDataProvider::class.java.name
    }

    /**
     * Looked up on each access; sync copies it once into a local that its callbacks use.
     */
    private val repository get() = getRepository<StageHostRepository>(StageHost::class.java)

    fun sync() {
        val service = Api[context].create(PerformersService::class.java)
        val festival = Api.festival(context)
        // A child edition, when set, is used instead of the main edition.
        val edition = Api.childEdition(context) ?: Api.edition(context)
        val repository = repository
        object : PagedCall<StageHost>(context) {
            override val firstPageCall: Call<ApiResult<StageHost>> get() = service.getStageHosts(festival, edition, 50)

            override fun onReceivedObject(obj: StageHost, latestLocalChangeDate: Calendar?): Boolean {
                // A set deleted_at marks a removal, so the row is deleted instead of being stored.
                if (obj.deleted_at != null) repository.deleteById(obj.getId()) else repository.addOrUpdate(obj)
                announceModificationDate(obj.deleted_at ?: obj.modified_at)
                // Both the announced date and the date compared with the latest local change are
                // deleted_at when set, otherwise modified_at.
                return isDateBeforeModifiedDate(obj.deleted_at ?: obj.modified_at, latestLocalChangeDate)
            }

            override fun onCompleted() {
                // Sent only from onCompleted, once the paged sync finishes.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, StageHost::class.java, "stagehosts")
    }

    /** The stage's hosts that overlap the time window, by start time. */
    fun getStageHosts(stageId: String, start: Long, end: Long): List<StageHost> =
        repository.findAll().filter { it.stage_id == stageId && it.startMillis < end && it.endMillis > start }.sortedBy { it.startMillis }
}
