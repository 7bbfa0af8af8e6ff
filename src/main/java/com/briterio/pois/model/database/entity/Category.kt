/*
 * Category is an ORM entity stored under the entity name "CategoryV7" through CategoryRepository,
 * and Gson fills it from API JSON via the SerializedName keys. It holds map and list display
 * settings: images, colors, zoom range, z-index and edit permissions. Before insert or update,
 * onPrePersist refreshes normalizedName. Identity is split between two fields: getId reports
 * fixed_id, while equals and the primary key use id.
 */
package com.briterio.pois.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrePersist
import co.novemberfive.android.orm.annotation.PreUpdate
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet

import com.briterio.base.util.normalize
import com.briterio.pois.model.database.repository.CategoryRepository
import com.google.gson.annotations.SerializedName

@Entity(name = "CategoryV7", repositoryClass = CategoryRepository::class)
class Category : BaseEntity {

    /**
     * This returns fixed_id as text, not the id primary-key field.
     */
    override fun getId(): String {
        return fixed_id.toString()
    }

    /**
     * Two categories are equal when their id fields match. Any other value falls back to
     * BaseEntity's equals.
     */
    override fun equals(other: Any?): Boolean {
        if(other is Category) {
            return other.id == this.id
        }

        return super.equals(other)
    }

    @Column
    @PrimaryKey
    @JvmField
    var id: Int = 0

    /**
     * Both the Version default and the Kotlin default are "poi", the TYPE_POI value.
     */
    @Column(version = Version(defaultValue = "poi"))
    @SerializedName("type")
    var type: String? = null

    @Column
    @JvmField
    var name: String? = null

    @Column
    var mapId: String? = null

    @Column
    @JvmField
    var color: String? = null

    @Column
    var strokeColor: String? = null

    @Column
    @SerializedName("show_in_list")
    var showInList: Boolean = false

    @Column
    @SerializedName("show_marker")
    var showMarker: Boolean = false

    @Column
    var border: Boolean = false

    @Column
    @SerializedName("show_polygon")
    var showPolygon: Boolean = false

    @Column
    @SerializedName("map_marker_image")
    var mapMarkerImage: ImageSet? = null

    @Column
    @SerializedName("list_icon_image")
    var listIconImage: ImageSet? = null

    @Column
    @SerializedName("map_overlay_image")
    var mapOverlayImage: ImageSet? = null

    @Column
    @SerializedName("list_background_image")
    var listBackgroundImage: ImageSet? = null

    @Column
    @SerializedName("z_index")
    var zIndex: Int = 0

    /**
     * Marked PrePersist and PreUpdate, this recomputes normalizedName from name on every save, so
     * a null name leaves normalizedName null.
     */
    @PrePersist
    @PreUpdate
    fun onPrePersist() {
        normalizedName = name?.normalize()
    }

    /**
     * With Int.MAX_VALUE as default, a category whose priority is never set sorts after every set
     * value in ascending order.
     */
    @Column
    var priority: Int = Int.MAX_VALUE

    @Column
    var clickable: Boolean = false

    /**
     * Here -1 is both the column's version default and the Kotlin default, and the same holds for
     * maxZoomLevel.
     */
    @Column(version = Version(defaultValue = "-1"))
    @SerializedName("min_zoom_level")
    var minZoomLevel: Int = -1

    @Column(version = Version(defaultValue = "-1"))
    @SerializedName("max_zoom_level")
    var maxZoomLevel: Int = -1

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @Column
    @SerializedName("modified_at")
    var modifiedAt: String = ""

    @Column
    var normalizedName: String? = null

    /**
     * All four permission flags default to true unless JSON or the stored row says otherwise.
     */
    @Column
    @SerializedName("can_add")
    var canAdd: Boolean = true

    @Column
    @SerializedName("can_delete")
    var canDelete: Boolean = true

    @Column
    @SerializedName("can_move")
    var canMove: Boolean = true

    @Column
    @SerializedName("can_rename")
    var canRename: Boolean = true

    @Column
    var fixed_id: Int = 0

    /**
     * TYPE_POI is the same value used as the default for type.
     */
    companion object {
        const val TYPE_POI = "poi"
        const val TYPE_FRIEND = "friend"
        const val TYPE_USER = "user"
    }
}
