/*
 * Album entity stored by the ORM and filled from JSON through Gson's serialized names;
 * AlbumRepository runs its queries. Before each insert or update, onPrePersist turns the API tags
 * into space-separated searchable and filterable strings. It also stores normalized copies of the
 * name and searchable tags, which the repository's search matches with LIKE.
 */
package com.briterio.albums.model.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.OneToMany
import co.novemberfive.android.orm.annotation.PrePersist
import co.novemberfive.android.orm.annotation.PreUpdate
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet

import com.briterio.albums.model.repository.AlbumRepository
import com.briterio.base.util.normalize
import com.briterio.edition.model.database.entity.Tags
import com.briterio.tags.entity.EntityTagLink
import com.google.gson.annotations.SerializedName

@Entity(repositoryClass = AlbumRepository::class)
class Album : BaseEntity {
    companion object {
        const val UITYPE_LIST = "list"
        const val UITYPE_GRID = "grid"
    }

    @PrimaryKey
    @Column
    @SerializedName("id")
    var albumId: String? = null
        private set

    /**
     * Kotlin's toString on a null albumId gives the text "null" rather than throwing.
     */
    override fun getId() = albumId.toString()

    @Column
    @SerializedName("ui_type")
    var uiType: String? = null

    @Column
    var name: String? = null
        private set

    @Column
    @SerializedName("allow_sharing")
    var allowSharing = false
        private set

    @Column
    @SerializedName("show_in_albums")
    var showInAlbums = false
        private set

    @OneToMany(mappedBy = "album_id")
    @Transient
    var tagLinks: List<EntityTagLink>? = null

    @SerializedName("tags")
    var apiTags: Tags? = null

    @Column
    var searchableTags: String? = null

    @Column
    var filterableTags: String? = null

    @Column
    @SerializedName("cover_image")
    var image: ImageSet? = null
        private set

    /**
     * cursorSearch returns only rows where this flag is 1.
     */
    @Column(version = Version(defaultValue = "1"))
    var show_in_search = true

    @Column
    var priority = 0
        private set

    @Column
    var published = false
        private set

    @Column
    var itemCount = 0

    @Column
    var deleted_at: String? = null
        private set

    @Column
    var modified_at: String? = null
        private set

    @SerializedName("album_items")
    var items: List<AlbumItem>? = null

    @Column
    var normalizedName: String? = null

    @Column
    var normalizedSearchableTags: String? = null

    @PrePersist
    @PreUpdate
    fun onPrePersist() {
        // When apiTags is null, the existing tag strings are left unchanged, so an update without
        // API tags keeps them.
        apiTags?.let { tags ->
            searchableTags = ""
            filterableTags = ""
            if (tags.isNotEmpty()) {
                // Only tags with filter set contribute names, but every tag contributes its slug.
                // For example, Red/red (filter true) plus Big/big (filter false) gives
                // searchableTags "Red" and filterableTags "red big".
                searchableTags += tags.filter { it.filter }.map { it.name }.joinToString(" ")

                filterableTags += tags.map { it.slug }.joinToString(" ")
            }
        }

        // Both values stay null when their source is null.
        normalizedName = name?.normalize()
        normalizedSearchableTags = searchableTags?.normalize()
    }
}
