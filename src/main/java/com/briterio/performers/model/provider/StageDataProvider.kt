/*
 * Copies the edition's stages from the performers API into the local database and reads them back
 * for lists, line-ups, schedules and search. sync() passes each page's stages to onReceivedObject,
 * which stores or deletes them, and ACTION is broadcast when the PagedCall completes. Every read
 * goes through list(), which closes its cursor.
 */
package com.briterio.performers.model.provider

import android.content.Intent
import android.database.Cursor
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.performers.model.api.PerformersService
import com.briterio.performers.model.database.entity.Stage
import com.briterio.performers.model.database.repository.StageRepository
import retrofit2.Call
import java.util.Calendar

/** The stages, synced from the API into the database; ACTION is broadcast when done. */
class StageDataProvider : DBDataProvider() {
    companion object {
        val ACTION: String = StageDataProvider::class.java.name
    }

    private val repository get() = getRepository<StageRepository>(Stage::class.java)

    fun sync() {
        val service = Api[context].create(PerformersService::class.java)
        val festival = Api.festival(context)
        // When a child edition is set, it replaces the edition in the request.
        val edition = Api.childEdition(context) ?: Api.edition(context)
        // Read once into a local, so the PagedCall below keeps one repository instead of calling
        // getRepository for each stage.
        val repository = repository
        object : PagedCall<Stage>(context) {
            override val firstPageCall: Call<ApiResult<Stage>> get() = service.getStages(festival, edition, 50)

            override fun onReceivedObject(obj: Stage, latestLocalChangeDate: Calendar?): Boolean {
                if (obj.deleted_at != null) repository.deleteById(obj.getId()) else repository.addOrUpdate(obj)
                // The date that is announced and compared is the deletion date for a removed stage
                // and the modification date otherwise.
                announceModificationDate(obj.deleted_at ?: obj.modified_at)
                return isDateBeforeModifiedDate(obj.deleted_at ?: obj.modified_at, latestLocalChangeDate)
            }

            override fun onCompleted() {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
            }
        }.start(context, Stage::class.java, "stages")
    }

    /**
     * use closes the cursor once it has been read, also when reading throws.
     */
    private fun list(cursor: Cursor): List<Stage> = cursor.use { repository.getObjectListFromCursor(it) }

    fun searchStages(query: String): List<Stage> = list(repository.cursorSearch(query))

    fun getStages(): List<Stage> = list(repository.cursorFindAll(null, null))

    /** The stages with line-up performances that day. */
    fun getLineupStages(dayId: Int): List<Stage> = list(repository.cursorFindAllForDay(dayId, null, null))

    /** The stages with timetable performances that day, of artists with any of the tags. */
    fun getScheduleStages(dayId: Int, tagsFilter: String?): List<Stage> = list(repository.cursorFindForDay(dayId, tagsFilter, "or"))
}
