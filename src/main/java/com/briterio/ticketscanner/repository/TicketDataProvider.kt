/*
 * Keeps the wallet's tickets in the database and fills them from the API. Creating the provider
 * starts sync, which pages through the edition's tickets, writes each one into the row with the
 * same identifier and broadcasts ACTION when done. Deleted identifiers are kept in shared
 * preferences, and the syncing flag is shared between sync and its callbacks, which may run on
 * other threads.
 */
package com.briterio.ticketscanner.repository

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.orm.query.filter.EqualsFilter
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.base.util.setStringSet
import com.briterio.ticket.Ticket
import com.briterio.ticket.TicketMetaDataList
import com.briterio.ticket.TicketRepository
import com.briterio.ticket.TicketType
import com.briterio.ticketscanner.api.TicketService
import com.briterio.ticketscanner.api.model.TicketApiResponse
import retrofit2.Call
import java.util.Calendar

/**
 * The wallet's tickets, in the order they were added; the edition's tickets are synced from the
 * API when the provider is created.
 */
class TicketDataProvider : DBDataProvider() {
    companion object {
        val ACTION: String = TicketDataProvider::class.java.name
    }

    private val repository: TicketRepository
        get() = getRepository(Ticket::class.java)

    /**
     * Ordered by the _id row key, lowest first.
     */
    val tickets: List<Ticket>
        get() = repository.select().orderBy(OrderBy.create("_id", Order.ASC)).all()

    override fun onCreate(context: Context) {
        super.onCreate(context)
        sync()
    }

    private val prefs get() = context.getSharedPreferences("TicketDataProvider", Context.MODE_PRIVATE)

    /** The identifiers of the tickets that the user deleted; a sync does not store them again. */
    private val deleted: Set<String> get() = prefs.getStringSet("deleted", null).orEmpty()

    /**
     * A ticket without an identifier is only removed from the database; nothing is recorded for
     * sync to skip.
     */
    fun delete(ticket: Ticket) {
        ticket.identifier?.let { prefs.setStringSet("deleted", deleted + it) }
        repository.deleteById(ticket.getId())
    }

    @Volatile
    private var syncing = false

    /**
     * Stores each ticket of the API, but those the user deleted, in the row of the same identifier,
     * or a new one; then broadcasts ACTION. A call while a sync runs does nothing.
     */
    @Synchronized
    fun sync() {
        // The check and set run under the provider's lock, so two callers cannot both start; only
        // onFailure or onCompleted clears the flag.
        if (syncing) return
        syncing = true
        val service = Api[context].create(TicketService::class.java)
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        val repository = repository
        // The deleted set is read once per sync, so a ticket deleted while this sync runs is not
        // in it.
        val deleted = deleted
        object : PagedCall<TicketApiResponse>(context) {
            override val firstPageCall: Call<ApiResult<TicketApiResponse>>
                get() = service.getTickets(festival, edition, 50)

            override fun onReceivedObject(obj: TicketApiResponse, latestLocalChangeDate: Calendar?): Boolean {
                // Skipped tickets answer true, as stored ones do, so skipping does not change what
                // PagedCall is told.
                if (obj.id in deleted) return true
                // Reusing the row found by identifier keeps one row per API ticket: syncing ticket
                // "A" twice updates the same row instead of adding a second one.
                val ticket = repository.select().where(EqualsFilter("identifier", obj.id)).first() ?: Ticket()
                repository.addOrReplace(ticket.apply {
                    identifier = obj.id
                    name = obj.ticket_type_identifier
                    code = obj.code
                    type = TicketType.from(obj.code_type)
                    email = obj.email
                    hideBarcode = obj.hide_code
                    shouldRefresh = obj.should_refresh
                    showCustomDescription = obj.show_custom_description
                    showCodeAnimation = obj.show_code_animation
                    showCodeTime = obj.show_code_time
                    canDelete = obj.can_delete
                    queryMap = obj.query
                    validationFields = obj.validation_fields
                    // New lists are built and filled from the response's meta lists.
                    customDataList = TicketMetaDataList().apply { addAll(obj.meta_list) }
                    customDataDetail = TicketMetaDataList().apply { addAll(obj.meta_detail) }
                    // Every synced ticket is stamped with SOURCE_ACCOUNT.
                    source = Ticket.SOURCE_ACCOUNT
                })
                return true
            }

            override fun onFailure(page: Int, error: Exception) {
                // Clearing the flag lets the next sync start; no ACTION is broadcast after a
                // failure.
                syncing = false
            }

            override fun onCompleted() {
                syncing = false
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, TicketApiResponse::class.java, "tickets")
    }
}
