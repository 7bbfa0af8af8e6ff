/*
 * Syncs albums and playlists from ContentServer through their data providers, then checks what the
 * providers return. syncAndWait registers a receiver for a provider's broadcast action before
 * starting that sync. It then idles the Robolectric main looper in 50 ms steps until the broadcast
 * arrives or ten seconds pass.
 */
package com.briterio.albums

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.albums.model.provider.AlbumDataProvider
import com.briterio.base.model.provider.DataProviders
import com.briterio.playlist.model.provider.PlaylistDataProvider
import com.briterio.standin.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumsAndPlaylistsTest {

    private fun syncAndWait(action: String, sync: () -> Unit) {
        var received = false
        // Registered before sync runs, so a broadcast sent during the sync is not missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received = true }
        }, IntentFilter(action))
        sync()
        val end = System.currentTimeMillis() + 10_000
        // LocalBroadcastManager delivers on the main looper, which Robolectric runs only when
        // idled, so the loop idles it. After ten seconds without the broadcast it returns anyway,
        // and the assertions see whatever was stored by then.
        while (!received && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun albumsAndPlaylistsLoadInTheirOrder() {
        ContentServer.start()
        val providers = DataProviders.from(RuntimeEnvironment.getApplication())
        val albums = providers.get(AlbumDataProvider::class.java)
        val playlists = providers.get(PlaylistDataProvider::class.java)
        // The syncs run one after the other: the playlist sync starts only after the album
        // broadcast or the timeout.
        syncAndWait(AlbumDataProvider.ACTION) { albums.sync() }
        syncAndWait(PlaylistDataProvider.ACTION) { playlists.sync() }

        assertEquals(listOf("Friday highlights", "Saturday night"), albums.getAlbums(null, null).map { it.name })
        // The counts follow the album order above: 2 for Friday highlights, 1 for Saturday night.
        assertEquals(listOf(2, 1), albums.getAlbums(null, null).map { it.itemCount })
        val published = playlists.getPlaylists(null, null)
        assertEquals(listOf("Festival warm-up", "Sunday chill"), published.map { it.title })
        // The first playlist's tracks keep the order in which they were served.
        assertEquals(listOf("First Light", "Bassline"), published[0].tracks!!.map { it.title })
    }
}
