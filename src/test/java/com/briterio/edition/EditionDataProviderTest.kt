/*
 * Runs the edition provider against the local content server. The test subscribes a receiver,
 * calls sync, and pumps the main looper until a broadcast arrives. It then checks the stored
 * edition's name, the names of its dates and the splash image URL, and that edition and
 * parentEdition share an id.
 */
package com.briterio.edition

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.briterio.base.model.provider.DataProviders
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.standin.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditionDataProviderTest {

    @Test
    fun editionSyncsFromTheApiAndIsBroadcast() {
        // start is called again below to get the base URL that the splash image URL must begin
        // with.
        ContentServer.start()
        val provider = DataProviders.from(RuntimeEnvironment.getApplication()).get(EditionDataProvider::class.java)
        var received = 0
        provider.subscribe(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received++ }
        })
        // The provider may come from an earlier test in this JVM, created before it was subscribed.
        provider.sync()
        val end = System.currentTimeMillis() + 10_000
        // Robolectric runs main-looper work only when idled, so the loop advances it 50 ms at a
        // time until the receiver has counted a broadcast or ten seconds have passed.
        while (received == 0 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

        assertTrue(received > 0)
        val edition = provider.parentEdition!!
        assertEquals("Example Fest 2025", edition.name)
        assertEquals(listOf("Friday", "Saturday", "Sunday"), edition.dates!!.map { it.name })
        assertEquals(ContentServer.start() + "/images/splash.png", edition.splash_image!!.getUrl(1080))
        assertEquals(edition.id, provider.edition!!.id)
    }
}
