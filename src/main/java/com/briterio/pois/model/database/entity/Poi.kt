/*
 * Poi is an ORM entity for a point of interest, filled both from database rows and by Gson from
 * API JSON. Coordinates and the AR marker are stored as JSON strings in columns and rebuilt into
 * objects by deserializeCoordinates and deserializeArMarker, each given a Gson. Before insert or
 * update, onPrePersist flattens the API tags into space-separated searchableTags and
 * filterableTags strings. It also stores normalized copies of name, body and searchable tags for
 * text search. The category and the tag links are relations resolved through category_id and
 * poi_id.
 */
package com.briterio.pois.model.database.entity

import android.content.Context
import android.text.TextUtils

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.ManyToOne
import co.novemberfive.android.orm.annotation.OneToMany
import co.novemberfive.android.orm.annotation.PrePersist
import co.novemberfive.android.orm.annotation.PreUpdate
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.LazyEntity
import co.novemberfive.android.orm.type.ISO8601Date
import co.novemberfive.android.orm.type.ImageSet

import com.briterio.base.util.normalize
import com.briterio.edition.model.database.entity.ApiTag
import com.briterio.edition.model.database.entity.Tags
import com.briterio.pois.model.database.repository.PoiRepository
import com.briterio.pois.model.pojo.ArMarker
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.entity.asTagList
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.File

@Entity(repositoryClass = PoiRepository::class)
class Poi : BaseEntity {

    /**
     * The id field is private: getId exposes it as text, while getNumericId and setId work with
     * the Int.
     */
    @Column
    @PrimaryKey
    private var id: Int = 0

    @Column(name = "start_date")
    @SerializedName("start_date")
    var startDate: ISO8601Date? = null

    @Column(name = "end_date")
    @SerializedName("end_date")
    var endDate: ISO8601Date? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @SerializedName("modified_at")
    var modifiedAt: String = ""

    @Column
    var name: String? = null

    @Column
    var body: String? = null

    @Column(name = "marker_image")
    @SerializedName("map_marker_image")
    var mapMarkerImage: ImageSet? = null

    @Column(name = "list_image")
    @SerializedName("list_icon_image")
    var listIconImage: ImageSet? = null

    @Column(name = "overlay_image")
    @SerializedName("map_overlay_image")
    var mapOverlayImage: ImageSet? = null

    @Column(name = "list_background_image")
    @SerializedName("list_background_image")
    var listBackgroundImage: ImageSet? = null

    @Column(name = "map_id")
    @SerializedName("map_id")
    var mapId: String? = null

    @Column
    @JvmField
    var category_id: String? = null

    @ManyToOne(mappedBy = "category_id")
    @Transient
    @JvmField
    var category: LazyEntity<Category>? = null

    @SerializedName("tags")
    var apiTags: Tags? = null //Tags provided by the api

    /**
     * Like category, this relation is transient, so Gson skips it.
     */
    @Transient
    @OneToMany(mappedBy = "poi_id")
    @JvmField
    var tagLinks: List<EntityTagLink>? = null //Links to the tags attached to the poi

    @Column
    var serializedArMarker: String? = null

    @SerializedName("ar_marker")
    var arMarker: ArMarker? = null

    var selected: Boolean = false

    @Column
    var serializedCoordinates: String? = null

    @SerializedName("coordinates")
    var coordinatesList: List<LatLng>? = null

    fun deserializeCoordinates(gson: Gson) {
        // A null, empty or "[]" string gives an empty mutable list without calling Gson.
        if (TextUtils.isEmpty(this.serializedCoordinates)
            || TextUtils.equals("[]", this.serializedCoordinates)) {
            this.coordinatesList = mutableListOf()
            return
        }

        // The anonymous TypeToken keeps the generic List<LatLng> type, which Gson needs to build
        // LatLng elements.
        this.coordinatesList = gson.fromJson(
            this.serializedCoordinates,
            object : TypeToken<List<LatLng>>() {}.type
        )
    }

    fun deserializeArMarker(gson: Gson) {
        // When serializedArMarker is null or empty, arMarker keeps its current value, for example
        // one Gson set from the ar_marker JSON key.
        if (!TextUtils.isEmpty(this.serializedArMarker)) {
            this.arMarker = gson.fromJson(this.serializedArMarker, ArMarker::class.java)
        }
    }

    override fun getId(): String {
        return id.toString()
    }

    fun getNumericId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id;
    }

    @Column
    @SerializedName("stage_id")
    var stageId: String? = null

    @Column
    @SerializedName("floor_id")
    var floorId: Int = 0

    @Column
    var priority: Int = 0

    @Column
    var capacity: ApiTag? = null

    @Column
    var near: String? = null

    @Column
    var normalizedBody: String? = null

    @Column
    var normalizedName: String? = null

    @Column
    var searchableTags: String? = null

    @Column
    var filterableTags: String? = null

    @Column
    var published: Boolean = false

    //Normalized names of the tags that have filter = true, space separated
    @Column
    var normalizedSearchableTags: String? = null

    @PreUpdate
    @PrePersist
    fun onPrePersist() {
        //Update tags
        apiTags?.let { tags ->
            searchableTags = ""
            filterableTags = ""

            if (!tags.isNullOrEmpty()) {
                tags.forEach { tag ->
                    if (tag.filter) {
                        searchableTags += " " + tag.name
                    }

                    filterableTags += " " + tag.slug
                }
            }
        }

        // A null source gives a null normalized value.
        normalizedName = name?.normalize()
        normalizedBody = body?.normalize()
        // If apiTags is null, this normalizes whatever searchableTags already held.
        normalizedSearchableTags = searchableTags?.normalize()
    }

    /**
     * This only builds a path; it does not create the file. For example, id 42 and type "list"
     * give "<externalCacheDir>/42.list.png", and any exception returns null.
     */
    fun getCacheFile(context: Context, type: String): File? {
        try {
            // externalCacheDir can be null; there is no cache file then.
            val cacheDir: File = context.applicationContext.externalCacheDir ?: return null
            return File(
                cacheDir.path + File.separator + this.id + '.' + type + ".png"
            )
        } catch (ignored: Exception) {
            return null
        }
    }

    /**
     * This converts tagLinks on each access instead of caching the list.
     */
    val linkedTags: List<Tag>
        get() = this.tagLinks.asTagList()

    @Column(name = "is_partner")
    @SerializedName("is_partner")
    var isPartner: Boolean = false

    /**
     * Both the column version default "1" and the Kotlin default make a Poi searchable.
     */
    @Column(name = "show_in_search", version = Version(defaultValue = "1"))
    var showInSearch = true

    companion object {
        private const val TAG_SPLITTER = ";-;"
    }
}
