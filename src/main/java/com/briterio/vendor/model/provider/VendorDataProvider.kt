/*
 * Keeps a database copy of an edition's vendors. Creating the provider starts a sync that pages
 * through VendorService and stores or removes each vendor in VendorRepository. When the paging
 * completes, the sync sends a local broadcast with ACTION. Screens subscribe a receiver to that
 * broadcast and then re-read vendors or searchVendors, which query the database rather than the
 * network.
 */
package com.briterio.vendor.model.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.vendor.model.api.VendorService
import com.briterio.vendor.model.entity.Vendor
import com.briterio.vendor.model.repository.VendorRepository
import retrofit2.Call
import java.util.Calendar

/** The edition's vendors, synced from the API when the provider is created. */
class VendorDataProvider : DBDataProvider() {
    companion object {
        /**
         * The class's own name is the broadcast action, shared by sync's broadcast and by
         * subscribe through INTENT_FILTER.
         */
        val ACTION: String = VendorDataProvider::class.java.name
        val INTENT_FILTER = IntentFilter(ACTION)
    }

    private val repository: VendorRepository
        get() = getRepository(Vendor::class.java)

    /** By priority, then by name. */
    val vendors: List<Vendor>
        get() = repository.select().orderBy(OrderBy.create("priority", Order.ASC), OrderBy.create("normalizedName", Order.ASC)).all()

    override fun onCreate(context: Context) {
        super.onCreate(context)
        sync()
    }

    /**
     * use closes the cursor once its rows are turned into vendors, even if that conversion throws.
     */
    fun searchVendors(query: String): List<Vendor> = repository.cursorSearch(query).use { repository.getObjectListFromCursor(it) }

    /** Stores the published vendors, removes the deleted ones, then broadcasts ACTION. */
    fun sync() {
        val service = Api[context].create(VendorService::class.java)
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        val childEdition = Api.childEdition(context)
        // Read once here and captured by the paged callbacks below.
        val repository = repository
        object : PagedCall<Vendor>(context) {
            /**
             * Asks for at most 50 vendors per request.
             */
            override val firstPageCall: Call<ApiResult<Vendor>>
                get() = service.getVendors(festival, edition, childEdition, 50)

            override fun onReceivedObject(obj: Vendor, latestLocalChangeDate: Calendar?): Boolean {
                // A vendor is stored only when it has no deletion date and published is not false;
                // a null published counts as published. Any other vendor's row is deleted, so a
                // vendor that becomes unpublished after it was stored disappears locally.
                if (obj.deleted_at == null && obj.published != false) repository.addOrReplace(obj) else repository.deleteById(obj.getId())
                // For a deleted vendor, the deletion date is used as its change date.
                val date = obj.deleted_at ?: obj.modified_at
                announceModificationDate(date)
                return isDateBeforeModifiedDate(date, latestLocalChangeDate)
            }

            override fun onCompleted() {
                // Sent once the paging completes, so receivers reload after the whole set is
                // stored.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, Vendor::class.java, "vendors")
    }

    /**
     * Receivers get only in-process broadcasts; each subscribe needs a matching unsubscribe, as
     * VendorsFragment does in onDestroyView.
     */
    fun subscribe(receiver: BroadcastReceiver) =
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, INTENT_FILTER)

    fun unsubscribe(receiver: BroadcastReceiver) =
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
}
