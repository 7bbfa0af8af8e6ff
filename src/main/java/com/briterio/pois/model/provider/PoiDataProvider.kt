/*
 * Downloads points of interest page by page from the API into the local database and answers
 * queries over the stored POIs, categories, floors and user-created POIs. During sync, each
 * received Poi passes through parsePoi, which either removes it (row, cached images, tag links) or
 * upserts it together with its serialized coordinates, images and tags. When paging completes, a
 * local broadcast with ACTION is sent, and receivers added through subscribe get it. onCreate must
 * run before sync, because sync dereferences the service it creates. User POIs live in their own
 * repository and copy their map and images from a Category.
 */
package com.briterio.pois.model.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteException
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.novemberfive.android.collections.collections.observable.CursorCollection
import co.novemberfive.android.orm.base.BaseRepository
import co.novemberfive.android.orm.query.filter.AndFilter
import co.novemberfive.android.orm.query.filter.EqualsFilter
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService
import co.novemberfive.android.serviceprovider.core.logging.LoggingService
import co.novemberfive.android.utils.StorageUtils

import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.edition.model.database.entity.asDbTag
import com.briterio.pois.model.api.PoiService
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.database.entity.Floor
import com.briterio.pois.model.database.entity.Poi
import com.briterio.pois.model.database.entity.UserPoi
import com.briterio.pois.model.database.repository.CategoryRepository
import com.briterio.pois.model.database.repository.FloorRepository
import com.briterio.pois.model.database.repository.PoiRepository
import com.briterio.pois.model.database.repository.UserPoiRepository
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.repository.EntityTagLinkRepository
import com.google.android.gms.maps.model.LatLng

import java.io.File
import java.util.Calendar
import java.util.UUID
import java.util.Vector

import retrofit2.Call

class PoiDataProvider : DBDataProvider() {

    companion object {
        /**
         * The class's fully qualified name serves as both the action of the intent sent after sync
         * and the filter that subscribers register with, so the two always match.
         */
        val ACTION = PoiDataProvider::class.java.name
        val INTENT_FILTER = IntentFilter(ACTION)
    }

    /**
     * Null until onCreate assigns it; firstPageCall dereferences it with !!, so a sync started
     * earlier would throw.
     */
    internal var mPoiService: PoiService? = null

    /**
     * A computed getter, not a stored value: every read calls getRepository again, so a bare read
     * such as in onCreate or the category queries has effect only through that call.
     */
    private val poiRepository: PoiRepository
        get() = getRepository(Poi::class.java)

    private val userPoiRepository: UserPoiRepository
        get() = getRepository(UserPoi::class.java)

    private val categoryRepository: CategoryRepository
        get() = getRepository(Category::class.java)

    private val tagRepo: BaseRepository<Tag>
        get() = getRepository(Tag::class.java)

    private val tagLinkRepo: EntityTagLinkRepository
        get() = getRepository(EntityTagLink::class.java)

    private val floorRepository: FloorRepository
        get() = getRepository(Floor::class.java)


    override fun onCreate(context: Context) {
        super.onCreate(context)

        mPoiService = Api.get(context).create(PoiService::class.java)

        // Ensure the repositories are created.
        poiRepository
        tagRepo
        tagLinkRepo
    }

    fun sync() {
        // Read once per sync and passed unchanged to the first-page request.
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        val childEdition = Api.childEdition(context)

        // Captured into locals so the anonymous PagedCall reuses these instances instead of going
        // through getRepository for every POI.
        val poiRepository = this.poiRepository
        val tagRepo = this.tagRepo
        val tagLinkRepo = this.tagLinkRepo

        object : PagedCall<Poi>(context) {
            override val firstPageCall: Call<ApiResult<Poi>> get() {
                // Requests 50 items for the first page; following pages are handled by PagedCall.
                return mPoiService!!.getPois(festival, edition, childEdition, 50)
            }

            /**
             * Stores or removes the POI first, then hands PagedCall the result of comparing
             * deletedAt (for deleted POIs) or modifiedAt (otherwise) with latestLocalChangeDate.
             */
            override fun onReceivedObject(poi: Poi, latestLocalChangeDate: Calendar?): Boolean {
                parsePoi(poi)

                return isDateBeforeModifiedDate(
                        if (TextUtils.isEmpty(poi.deletedAt)) poi.modifiedAt else poi.deletedAt,
                        latestLocalChangeDate)

            }

            private fun parsePoi(poi: Poi) {
                /*
                We'll need the cache-file for later on.
                 */
                val cacheFile: File? = poi.getCacheFile(context, "marker")
                // Both cache files are resolved before the branch because the delete path and the
                // update path each need them.
                val markerOverlayCacheFile: File? = poi.getCacheFile(context, "overlay")

                // As in the return value above, an empty deletedAt counts as not deleted.
                if (!TextUtils.isEmpty(poi.deletedAt)) {
                    /*
                    This POI won't get shown any longer, so we must make sure that we can delete it.
                     */
                    announceModificationDate(poi.deletedAt)

                    // cleanup this item
                    poiRepository.deleteById(poi.id)
                    if (cacheFile != null && cacheFile.exists()) {
                        cacheFile.delete()
                    }
                    if (markerOverlayCacheFile != null && markerOverlayCacheFile.exists()) {
                        markerOverlayCacheFile.delete()
                    }
                    // Removes every "poi" link for this id, so no tag link is left pointing at the
                    // deleted row.
                    tagLinkRepo.deleteTagLinks("poi", poi.id)

                } else {
                    announceModificationDate(poi.modifiedAt)

                    // Copying into a Vector lets a missing list serialize as an empty JSON array:
                    // coordinatesList null gives "[]" rather than null.
                    val coordinatesList = Vector<LatLng>()
                    if (poi.coordinatesList != null) {
                        coordinatesList.addAll(poi.coordinatesList!!)
                    }

                    // find and getPoisForMap rebuild coordinatesList from this JSON through
                    // deserializeCoordinates.
                    poi.serializedCoordinates = Api.getGson().toJson(coordinatesList)

                    if (poi.arMarker != null) {
                        poi.serializedArMarker = Api.getGson().toJson(poi.arMarker)
                    }

                    // Only a non-empty image replaces the cache: the old file is deleted, then
                    // downloadAsync writes to the same path. A size of 0 leaves any existing
                    // cached marker in place.
                    if (poi.mapMarkerImage != null && poi.mapMarkerImage!!.size != 0) {
                        // Delete the cachefile.
                        if (cacheFile != null && cacheFile.exists()) {
                            cacheFile.delete()
                        }

                        StorageUtils.downloadAsync(poi.mapMarkerImage!!.getUrl(-1)!!, cacheFile!!)
                    }

                    // Same handling as the marker image, applied to the overlay cache file.
                    if (poi.mapOverlayImage != null && poi.mapOverlayImage!!.size != 0) {
                        // Delete the cachefile.
                        if (markerOverlayCacheFile != null && markerOverlayCacheFile.exists()) {
                            markerOverlayCacheFile.delete()
                        }

                        StorageUtils.downloadAsync(poi.mapOverlayImage!!.getUrl(-1)!!, markerOverlayCacheFile!!)
                    }

                    // The row is upserted before its tag links are rebuilt.
                    poiRepository.addOrUpdate(poi)
                    // All links are dropped and recreated from apiTags, so a tag removed on the
                    // server loses its link. With apiTags null, the POI ends up with no links.
                    tagLinkRepo.deleteTagLinks("poi", poi.id)


                    val apiTags = poi.apiTags
                    if (apiTags != null) {
                        for (apiTag in apiTags) {
                            val tag = apiTag.asDbTag()
                            // addOrReplace lets a tag shared by several POIs be stored once and
                            // overwritten with the latest copy.
                            tagRepo.addOrReplace(tag)

                            val tagLink = EntityTagLink()
                            tagLink.poi_id = poi.id
                            tagLink.itemType = "poi"
                            tagLink.tag_id = tag.id
                            // Builds a deterministic key, e.g. tag "12" on poi "abc" gives
                            // "12-poi-abc", so addOrReplace on a repeat sync replaces the link
                            // instead of adding a duplicate.
                            tagLink.linkId = tagLink.tag_id + "-" + tagLink.itemType + "-" + tagLink.poi_id
                            tagLinkRepo.addOrReplace(tagLink)
                        }
                    }
                }
            }

            override fun onFailure(page: Int, error: Exception) {
                super.onFailure(page, error)

                // Runs after the default failure handling and logs the error with this provider as
                // the source.
                ServiceProvider.get(LoggingService::class.java).log(this@PoiDataProvider, error)
            }

            override fun onCompleted() {
                super.onCompleted()

                // The intent carries no extras; receivers must query the provider again to see the
                // new data.
                val intent = Intent(ACTION)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }.start(context, Poi::class.java, "pois")
    }

    /**
     * Coordinates are stored as JSON, so they are decoded before returning; an unknown id returns
     * null.
     */
    fun find(id: String): Poi? {
        val poi = poiRepository.findById(id)

        if (poi != null) {
            poi.deserializeCoordinates(Api.getGson())
        }

        return poi
    }

    fun getNonEmptyCategories(mapId: String?): List<Category> {
        poiRepository
        // The cursor is converted to a list and closed before returning, so the caller gets a
        // detached list.
        val cursor = categoryRepository.cursorFindNonEmpty(mapId)
        val list: List<Category> = categoryRepository.getObjectListFromCursor(cursor)
        cursor.close()
        return list
    }

    fun getFilterableCategories(mapId: String?): List<Category> {
        poiRepository
        // Same pattern as getNonEmptyCategories, using the filterable-category query.
        val cursor = categoryRepository.cursorFindFilterable(mapId)
        val list: List<Category> = categoryRepository.getObjectListFromCursor(cursor)
        cursor.close()
        return list
    }

    fun getAllCategories(mapId: String?): List<Category> {
        // A null mapId applies no filter and returns categories of every map, ordered by priority
        // and then by name, both ascending.
        var builderQuery = categoryRepository.select()
        if (mapId != null) builderQuery = builderQuery.where(EqualsFilter("mapId", mapId))
        builderQuery
            .orderBy(OrderBy.create("priority", Order.ASC),
                     OrderBy.create("name", Order.ASC))

        return builderQuery.all()
    }

    /**
     * Retrieves the stored floors, optionally only those of the given map.
     */
    fun getAllFloors(mapId: String?): List<Floor> {
        // A null mapId returns floors of every map, highest number first.
        var builderQuery = floorRepository.select()
        if (mapId != null) builderQuery = builderQuery.where(EqualsFilter("mapId", mapId))
        builderQuery
            .orderBy(OrderBy.create("number", Order.DESC))

        return builderQuery.all()
    }

    fun findFloorById(id: String): Floor? {
        return floorRepository.findById(id)
    }

    fun findCategoryById(id: String): Category? {

        return categoryRepository.findById(id)
    }

    fun findFriendCategory(mapId: String?): Category? {
        // Without a map there is no query; otherwise the first category that matches both type
        // "friend" and the mapId is returned, or null.
        if (mapId == null) return null

        return categoryRepository.select().where(AndFilter(EqualsFilter("type", "friend"),
                                                           EqualsFilter("mapId", mapId))).first()
    }

    fun getByCategory(categoryId: Int): CursorCollection<Poi> {
        // The collection reads from an open cursor; getPoisForMap shows the close call this kind
        // of collection needs after use.
        return CursorCollection(poiRepository, poiRepository.cursorFindByCategory(categoryId))
    }

    // Register a receiver that gets notified when the POI data is updated
    fun subscribe(receiver: BroadcastReceiver) {
        // LocalBroadcastManager delivers only inside this app's process, which is where the intent
        // sent at the end of sync is broadcast.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, INTENT_FILTER)
    }

    fun unsubscribe(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    fun hasData(): Boolean {
        categoryRepository
        val cursor = poiRepository.cursorFindForList()
        try {
            // True once the list query returns at least one row; the finally block closes the
            // cursor on both the return and any exception.
            return cursor.count != 0
        } finally {
            cursor.close()
        }
    }

    /**
     * Gets all pois for map, with deserialized coordinates.
     */
    fun getPoisForMap(mapId: String?): List<Poi> {
        // The result is presized to the cursor's row count, but it may end up smaller because rows
        // without coordinates or without a category_id are skipped.
        val cursorCollection = CursorCollection<Poi>(poiRepository, poiRepository.cursorFindForMap(mapId))
        val result = Vector<Poi>(cursorCollection.size())

        for (i in 0 until cursorCollection.size()) {
            val poi = cursorCollection.getItem(i)
            if (poi != null) {
                poi.deserializeCoordinates(Api.getGson())
                if (poi.coordinatesList != null && !poi.coordinatesList!!.isEmpty() && !TextUtils.isEmpty(poi.category_id)) {
                    // Only add POIs with coordinates and a category.
                    result.add(poi)
                }
            }
        }

        // Closes the underlying cursor once every row has been read.
        cursorCollection.close()

        return result
    }

    fun searchPois(query: String): List<Poi> {
        var result: List<Poi>

        try {
            // use closes the cursor whether or not reading succeeds.
            result = poiRepository.cursorSearch(query).use { poiRepository.getObjectListFromCursor(it) }
        } catch (e: SQLiteException) {
            // Log the failed search and return no results
            ServiceProvider.get(CrashLoggingService::class.java).logException(e)

            // A failed search is reported and turned into an empty list, so callers cannot tell it
            // apart from a search with no matches.
            result = emptyList()
        }

        return result
    }

    /**
     * Delete all locally-stored POIs.
     */
    fun deleteAll() {
        // Clears POIs, categories and "poi" tag links. Tags, floors, user POIs and cached image
        // files are not touched here.
        poiRepository.deleteAll()

        categoryRepository.deleteAll()

        tagLinkRepo.deleteAllTagLinks("poi")
    }

    // region User POIs

    /**
     * Store a new POI. POIs are required to be associated with a [Category]!
     */
    fun storeUserPoi(category: Category,
                     location: LatLng,
                     name: String? = null,
                     uniqueId: String? = null): UserPoi {
        val poi = UserPoi().apply {
            // Each call creates a new row with a random UUID, even if the same category and
            // location are passed again.
            this._id = UUID.randomUUID().toString()

            // The id is stored as text, taken from category.id via toString.
            this.categoryId = category.id.toString()
            this.mapId = category.mapId
            this.locationLatitude = location.latitude
            this.locationLongitude = location.longitude

            // If name and uniqueId are omitted, the POI is named after the category and its
            // uniqueId equals the generated _id.
            this.name = name ?: category.name

            // When the unique ID is not set, we'll use the _ID
            this.uniqueId = uniqueId ?: this._id

            // The images are taken from the category at creation time; later changes to the
            // category do not reach stored user POIs.
            this.markerImage = category.mapMarkerImage
            this.backgroundImage = category.listBackgroundImage
            this.listImage = category.listIconImage
            this.overlayImage = category.mapOverlayImage
        }

        userPoiRepository.add(poi)

        return poi
    }

    /**
     * Finds a [UserPoi] by its unique ID.
     */
    fun findUserPoiByUniqueId(uniqueId: String): UserPoi? {
        // Returns the first row whose uniqueId matches, or null if none does.
        return userPoiRepository.select().where(EqualsFilter("uniqueId", uniqueId)).first()
    }

    fun updateUserPoi(poiId: String, newLocation: LatLng? = null, newTitle: String? = null): UserPoi? {
        // An unknown id returns null without writing anything.
        val poi = userPoiRepository.findById(poiId)

        if (poi == null) {
            return null
        }

        // A null argument leaves that field unchanged; the row is written back even when both
        // arguments are null.
        if (newLocation != null) {
            poi.locationLatitude = newLocation.latitude
            poi.locationLongitude = newLocation.longitude
        }

        if (newTitle != null) {
            poi.name = newTitle
        }

        userPoiRepository.update(poi)

        return poi
    }

    fun deleteUserPoi(poiId: String) {
        userPoiRepository.deleteById(poiId)
    }

    fun listUserPoisForMap(mapId: String?): List<UserPoi> {
        // A null mapId returns the user POIs of every map.
        return if (mapId != null) {
            userPoiRepository.select().where(EqualsFilter("mapId", mapId)).all()
        } else {
            userPoiRepository.findAll()
        }
    }

    fun findUserPoi(id: String): UserPoi? {
        return userPoiRepository.findById(id)
    }

}
