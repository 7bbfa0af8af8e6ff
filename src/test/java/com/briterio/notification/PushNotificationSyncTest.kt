/*
 * Syncs push notifications from the local content server and checks that exactly one broadcast
 * reaches the subscribed receiver. It checks that findAll returns all three notifications in the
 * expected order, all unread, and that marking one as read shows when it is fetched again by id.
 */
package com.briterio.notification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.briterio.base.model.provider.DataProviders
import com.briterio.notification.provider.PushNotificationDataProvider
import com.briterio.standin.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationSyncTest {

    @Test
    fun notificationsSyncNewestFirstAndBroadcast() {
        ContentServer.start()
        val provider = DataProviders.from(RuntimeEnvironment.getApplication()).get(PushNotificationDataProvider::class.java)
        var received = 0
        provider.subscribe(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received++ }
        })
        provider.sync()
        val end = System.currentTimeMillis() + 10_000
        // Robolectric runs main-looper work only when idled, so the loop advances it 50 ms at a
        // time until the receiver has counted a broadcast or ten seconds have passed.
        while (received == 0 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        assertEquals(1, received)
        val all = provider.findAll()
        assertEquals(listOf("Doors open", "Timetable out", "Welcome"), all.map { it.title })
        assertTrue(all.all { it.unread })
        provider.markAsRead(all[1])
        // The test expects all[1] to have the id n-2, so the flag set by markAsRead must show in
        // the record fetched by that id.
        assertEquals(false, provider.findById("n-2")!!.unread)
    }
}
