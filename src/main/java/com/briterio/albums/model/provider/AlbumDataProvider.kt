/*
 * Keeps the local album table in step with the API and serves reads from AlbumRepository. Creation
 * starts a paged sync, and each received album is stored or deleted by its flags. A local
 * broadcast of ACTION follows the last page.
 */
package com.briterio.albums.model.provider

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.albums.model.api.AlbumService
import com.briterio.albums.model.entity.Album
import com.briterio.albums.model.repository.AlbumRepository
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import retrofit2.Call
import java.util.Calendar

/** The edition's photo albums, synced from the API when the provider is created. */
class AlbumDataProvider : DBDataProvider() {
    companion object {
        /**
         * The class name serves as the broadcast action that listeners register for.
         */
        val ACTION: String = AlbumDataProvider::class.java.name
    }

    private val repository: AlbumRepository
        get() = getRepository(Album::class.java)

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Every creation of the provider starts a fresh sync before any read.
        sync()
    }

    /** The albums of the albums list by priority, with the tags of a link's filter (mode "or": any of them). */
    fun getAlbums(tagsFilter: String?, filterMode: String?): List<Album> = repository.getAllOrdered(tagsFilter, filterMode)

    /**
     * A null cursor gives an empty list; use closes the cursor after reading.
     */
    fun searchAlbums(query: String): List<Album> =
        repository.cursorSearch(query)?.use { repository.getObjectListFromCursor(it) }.orEmpty()

    /** Stores the published albums, removes the others, then broadcasts ACTION. */
    fun sync() {
        val service = Api[context].create(AlbumService::class.java)
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        val childEdition = Api.childEdition(context)
        // The festival, edition and repository are captured once, so every page of one sync uses
        // the same values.
        val repository = repository
        object : PagedCall<Album>(context) {
            override val firstPageCall: Call<ApiResult<Album>>
                get() = service.getAlbums(festival, edition, childEdition, 50)

            override fun onReceivedObject(obj: Album, latestLocalChangeDate: Calendar?): Boolean {
                // itemCount is taken from the received items, 0 when the list is null.
                obj.itemCount = obj.items?.size ?: 0
                // Deleted or unpublished albums are removed locally, so only live published ones
                // remain.
                if (obj.deleted_at == null && obj.published) repository.addOrReplace(obj) else repository.deleteById(obj.getId())
                // A deleted album reports its deletion date, any other its modification date.
                val date = obj.deleted_at ?: obj.modified_at
                announceModificationDate(date)
                return isDateBeforeModifiedDate(date, latestLocalChangeDate)
            }

            override fun onCompleted() {
                // Sent once paging finishes, so readers reload after all pages are stored.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, Album::class.java, "albums")
    }
}
