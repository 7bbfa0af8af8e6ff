/*
 * Copies one edition's music playlists from the API into the local database and reads them back.
 * Creating the provider starts a sync, whose PagedCall stores or deletes each received playlist
 * and broadcasts ACTION when done. getPlaylists and searchPlaylist query the same repository and
 * close their cursors.
 */
package com.briterio.playlist.model.provider

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.model.MusicPlaylist
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.playlist.model.api.PlaylistService
import com.briterio.playlist.model.repository.MusicPlaylistRepository
import retrofit2.Call
import java.util.Calendar

/** The edition's playlists, synced from the API when the provider is created. */
class PlaylistDataProvider : DBDataProvider() {
    companion object {
        val ACTION: String = PlaylistDataProvider::class.java.name
    }

    private val repository: MusicPlaylistRepository
        get() = getRepository(MusicPlaylist::class.java)

    override fun onCreate(context: Context) {
        super.onCreate(context)
        sync()
    }

    /** The published playlists shown in the playlists list by priority, with a link's tag filter. */
    fun getPlaylists(tagsFilter: String?, filterMode: String?): List<MusicPlaylist> =
        repository.cursorPublishedAndDisplayable(tagsFilter, filterMode).use { repository.getObjectListFromCursor(it) }

    fun searchPlaylist(query: String): List<MusicPlaylist> =
        repository.cursorSearch(query)?.use { repository.getObjectListFromCursor(it) }.orEmpty()

    /** Stores the playlists, removes the deleted ones, then broadcasts ACTION. */
    fun sync() {
        val service = Api[context].create(PlaylistService::class.java)
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        // Unlike the artist and stage syncs, this sends the edition and the child edition
        // separately, with the child edition as an optional query value.
        val childEdition = Api.childEdition(context)
        // Read once, so the PagedCall below keeps one repository for every received playlist.
        val repository = repository
        object : PagedCall<MusicPlaylist>(context) {
            override val firstPageCall: Call<ApiResult<MusicPlaylist>>
                get() = service.getPlaylists(festival, edition, childEdition, 50)

            override fun onReceivedObject(obj: MusicPlaylist, latestLocalChangeDate: Calendar?): Boolean {
                if (obj.deleted_at == null) repository.addOrReplace(obj) else repository.deleteById(obj.getId())
                // For a deleted playlist the deletion date counts as its change date, both for the
                // announced date and for the comparison returned to PagedCall.
                val date = obj.deleted_at ?: obj.modified_at
                announceModificationDate(date)
                return isDateBeforeModifiedDate(date, latestLocalChangeDate)
            }

            override fun onCompleted() {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, MusicPlaylist::class.java, "playlists")
    }
}
