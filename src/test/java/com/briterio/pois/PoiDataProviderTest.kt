/*
 * Exercises PoiDataProvider under Robolectric against ContentServer, which is started before each
 * test. The sync helper starts the syncs and pumps the main looper until the expected local
 * broadcasts arrive. The tests then check the provider's lookup, search, category and favourite
 * queries against the rows it stored. One receiver counts both the POI subscription and the map
 * action, so the query test also waits for the map sync. User-made POIs need no sync: one id goes
 * through store, update, list and delete.
 */
package com.briterio.pois

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.api.Api
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.model.provider.get
import com.briterio.fullmap.model.provider.MapDataProvider
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.provider.PoiDataProvider
import com.briterio.standin.ContentServer
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoiDataProviderTest {
    /**
     * Both are getters, so each use asks DataProviders for the application of the running test.
     */
    private val providers get() = DataProviders.from(RuntimeEnvironment.getApplication())
    private val pois get() = providers.get<PoiDataProvider>()

    @Before
    fun serve() {
        // Started before every test so the syncs below get answers.
        ContentServer.start()
    }

    /** Syncs the POIs (and the maps) from the stand-in; returns the broadcasts received. */
    private fun sync(maps: Boolean): Int {
        // Only onReceive changes the count, and LocalBroadcastManager delivers on the main looper
        // that the loop below idles on this thread.
        var received = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received++ }
        }
        pois.subscribe(receiver)
        // The same receiver also listens for MapDataProvider.ACTION, so one counter covers both
        // syncs.
        LocalBroadcastManager.getInstance(providers.get<MapDataProvider>().context).registerReceiver(receiver, IntentFilter(MapDataProvider.ACTION))
        if (maps) providers.get<MapDataProvider>().sync()
        pois.sync()
        val end = System.currentTimeMillis() + 10_000
        // With maps the loop ends once two broadcasts arrive, and without maps once one arrives,
        // or in any case after 10 000 ms. Each pass idles the main looper 50 ms so that queued
        // broadcasts are delivered. On a timeout the lower count is returned and the caller's
        // assertion reports it.
        while (received < (if (maps) 2 else 1) && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        pois.unsubscribe(receiver)
        return received
    }

    @Test
    fun syncFillsTheDatabaseAndBroadcasts() {
        // Exactly one broadcast is expected when only the POIs sync.
        assertEquals(1, sync(maps = false))
        val poi = pois.find("11")!!
        assertEquals("Burger bar", poi.name)
        assertEquals(51.001, poi.coordinatesList!![0].latitude, 0.0)
        assertEquals(listOf("Vegan"), poi.linkedTags.map { it.name })
    }

    @Test
    fun poiQueriesReadTheSyncedRows() {
        sync(maps = true)
        assertEquals(listOf("Burger bar"), pois.searchPois("vegan").map { it.name })
        // getByCategory gives a list read by index through size() and getItem, then closed; the
        // asserted order is the order it returns.
        assertEquals(listOf("Toilets north", "Toilets hall"), pois.getByCategory(2).let { c -> (0 until c.size()).map { c.getItem(it)!!.name }.also { c.close() } })
        assertEquals(listOf("Food & drinks", "Toilets", "First aid"), pois.getNonEmptyCategories("main").map { it.name })
        providers.get<FavoritesDataProvider>().setFavorite(FavoritesDataProvider.POIS, "13", true)
        // The favourite is stored under the string id "13" and read back through getNumericId as
        // the number 13.
        assertEquals(listOf(13), providers.get<FavoritesDataProvider>().bookmarkedPois.map { it.getNumericId() })
    }

    @Test
    fun userPoiIsStoredUpdatedAndDeleted() {
        // The category comes from JSON through Api.gson, not from a sync; its name becomes the
        // stored POI's name, as the next assertion checks.
        val category = Api.gson.fromJson("""{"id": 4, "type": "user", "name": "My pin", "mapId": "main"}""", Category::class.java)
        val id = pois.storeUserPoi(category, LatLng(51.0, 4.0)).id
        assertEquals("My pin", pois.findUserPoi(id)!!.name)
        pois.updateUserPoi(id, LatLng(51.5, 4.5), "Tent")
        val stored = pois.listUserPoisForMap("main").single { it.id == id }
        // updateUserPoi changes both the name and the location, so both are checked as one pair.
        assertEquals("Tent" to 51.5, stored.name to stored.locationLatitude)
        pois.deleteUserPoi(id)
        // The same id from storeUserPoi serves every later call; after deletion the lookup by
        // unique id gives null.
        assertNull(pois.findUserPoiByUniqueId(id))
    }
}
