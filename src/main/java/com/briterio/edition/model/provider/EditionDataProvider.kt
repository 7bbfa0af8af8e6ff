/*
 * Keeps the festival's editions in the local database and tells listeners when they change.
 * onCreate runs sync, which fetches the parent and, when set, the child edition on a worker
 * thread. It stores each with addOrReplace and then posts a local broadcast of ACTION to the main
 * thread; subscribe and unsubscribe manage the receivers. parentEdition and edition query the
 * stored rows by route identifier on each access, so they return null until a sync has stored
 * them.
 */
package com.briterio.edition.model.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.query.filter.EqualsFilter
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService
import com.briterio.base.model.api.Api
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.edition.model.api.EditionService
import com.briterio.edition.model.database.entity.Edition
import kotlin.concurrent.thread

/**
 * The festival's edition (parentEdition) and the picked child edition (edition; the parent when
 * none is picked), loaded from the API into the database when the provider is created.
 */
class EditionDataProvider : DBDataProvider() {
    companion object {
        val ACTION: String = EditionDataProvider::class.java.name
        val INTENT_FILTER = IntentFilter(ACTION)
    }

    private val repository: BaseRepository<Edition>
        get() = getRepository(Edition::class.java)

    val parentEdition: Edition?
        get() = find(Api.edition(context))

    val edition: Edition?
        get() = find(Api.childEdition(context) ?: Api.edition(context))

    override fun onCreate(context: Context) {
        super.onCreate(context)
        sync()
    }

    /** Fetches the editions, stores them and then broadcasts ACTION. */
    fun sync() {
        // These values are resolved on the calling thread before the worker starts, so the thread
        // only uses what it captured.
        val service = Api[context].create(EditionService::class.java)
        val festival = Api.festival(context)
        // listOfNotNull drops a missing child route, so with no child edition only one request is
        // made.
        val routes = listOfNotNull(Api.edition(context), Api.childEdition(context))
        // Copied into a local so the worker reuses this one repository instead of calling
        // getRepository again.
        val repository = repository
        thread(name = "EditionDataProvider") {
            try {
                // Routes are fetched in order. A null body, as from an error status, is skipped,
                // but an exception on any route stops the remaining routes and the broadcast.
                routes.forEach { route -> service.getEdition(festival, route).execute().body()?.let { repository.addOrReplace(it) } }
            } catch (e: Exception) {
                ServiceProvider.get(CrashLoggingService::class.java).logException(e)
                return@thread
            }
            // Sent from the main thread, so receivers subscribed there before it runs get it.
            Handler(Looper.getMainLooper()).post {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }
    }

    fun subscribe(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, INTENT_FILTER)
    }

    fun unsubscribe(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    private fun find(routeIdentifier: String): Edition? =
        repository.select().where(EqualsFilter("route_identifier", routeIdentifier)).first()
}
