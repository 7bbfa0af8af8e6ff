/*
 * Fetches the edition's artists page by page from the performers API and writes each one into the
 * local database, together with its published performances and its tags. sync() hands every
 * received artist to store(), which clears that artist's performance and tag rows and writes them
 * again, and the PagedCall's onCompleted sends the local broadcast. The read methods find,
 * searchArtists, getPerformances and getTags only query the repositories that this sync fills.
 */
package com.briterio.performers.model.provider

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.query.filter.EqualsFilter
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.edition.model.database.entity.asDbTag
import com.briterio.performers.model.api.PerformersService
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.database.entity.Performance
import com.briterio.performers.model.database.repository.ArtistRepository
import com.briterio.performers.model.database.repository.PerformanceRepository
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.entity.asTagList
import com.briterio.tags.repository.EntityTagLinkRepository
import retrofit2.Call
import java.util.Calendar

/**
 * The artists and their performances, synced from the API into the database;
 * ACTION is broadcast when a sync is done.
 */
class ArtistDataProvider : DBDataProvider() {
    companion object {
        /**
         * Built from the class name, so it differs from StageDataProvider.ACTION and
         * PlaylistDataProvider.ACTION, and PerformersData can tell them apart.
         */
        val ACTION: String = ArtistDataProvider::class.java.name
    }

    /**
     * These are getters, not stored values, so each use asks DBDataProvider for the repository
     * again.
     */
    private val artistRepository get() = getRepository<ArtistRepository>(Artist::class.java)
    private val performanceRepository get() = getRepository<PerformanceRepository>(Performance::class.java)
    private val tagRepository get() = getRepository<BaseRepository<Tag>>(Tag::class.java)
    private val tagLinkRepository get() = getRepository<EntityTagLinkRepository>(EntityTagLink::class.java)

    fun sync() {
        val service = Api[context].create(PerformersService::class.java)
        val festival = Api.festival(context)
        // When a child edition is set, it takes the place of the edition in the request.
        val edition = Api.childEdition(context) ?: Api.edition(context)
        object : PagedCall<Artist>(context) {
            override val firstPageCall: Call<ApiResult<Artist>> get() = service.getArtists(festival, edition, 50)

            override fun onReceivedObject(obj: Artist, latestLocalChangeDate: Calendar?): Boolean {
                store(obj)
                // For a deleted artist the deletion date counts as its change date. The boolean
                // returned to PagedCall comes from comparing that same date with
                // latestLocalChangeDate.
                announceModificationDate(obj.deletedAt ?: obj.modifiedAt)
                return isDateBeforeModifiedDate(obj.deletedAt ?: obj.modifiedAt, latestLocalChangeDate)
            }

            override fun onCompleted() {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, Artist::class.java, "artists")
    }

    /** Replaces the artist's performances and tag links, or removes them all for a deleted artist. */
    private fun store(artist: Artist) {
        val id = artist.getId()
        // The old performances and tag links are deleted first, so the rows written below replace
        // them instead of adding to them. A performance or tag that the API no longer lists is
        // therefore gone locally, and a deleted artist leaves no rows behind.
        performanceRepository.deleteByArtistId(id)
        tagLinkRepository.deleteTagLinks("artist", id)
        if (artist.deletedAt != null) return artistRepository.deleteById(id)
        artistRepository.addOrUpdate(artist)
        // Only performances that are published and not deleted are kept. Each one gets the
        // artist's id, because the next store() deletes performances by that id.
        artist.performances?.filter { it.published && it.deleted_at == null }?.forEach {
            it.artist_id = id
            performanceRepository.addOrUpdate(it)
        }
        artist.apiTags?.forEach { apiTag ->
            val tag = apiTag.asDbTag()
            tagRepository.addOrReplace(tag)
            // The link id joins the tag and the artist, so tag 7 on artist 42 gives "7-artist-42".
            // The same pair therefore always yields the same id.
            tagLinkRepository.addOrReplace(EntityTagLink().also {
                it.tag_id = tag.id
                it.itemType = "artist"
                it.artist_id = id
                it.linkId = "${tag.id}-artist-$id"
            })
        }
    }

    fun find(id: String): Artist? = artistRepository.findById(id)

    /**
     * Counts every stored performance, across all days and stages.
     */
    fun getTotalPerformances(): Int = performanceRepository.count()

    fun searchArtists(query: String): List<Artist> =
        artistRepository.cursorSearch(query).use { artistRepository.getObjectListFromCursor(it) }

    /** The day's performances on a stage (all for null) that show in the [shownIn] column, of artists with any of the tags. */
    fun getPerformances(dayId: String, stageId: String?, shownIn: String, tagsFilter: String?): List<Performance> =
        performanceRepository.findForDay(dayId, stageId, shownIn, tagsFilter, "or")

    /** The tags that artists have, by name. */
    fun getTags(): List<Tag> = tagLinkRepository.select().where(EqualsFilter("itemType", "artist")).all()
        .asTagList().distinctBy { it.id }.sortedBy { it.name }
}
