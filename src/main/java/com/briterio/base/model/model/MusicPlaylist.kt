package com.briterio.base.model.model

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrePersist
import co.novemberfive.android.orm.annotation.PreUpdate
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.base.util.normalize
import com.briterio.edition.model.database.entity.Tags
import com.briterio.playlist.model.repository.MusicPlaylistRepository
import com.google.gson.annotations.SerializedName

/** A playlist of the edition: its tracks and the link that opens it in a music app. */
@Entity(repositoryClass = MusicPlaylistRepository::class)
class MusicPlaylist : BaseEntity {
    @JvmField
    @PrimaryKey
    @Column
    var id: String? = null

    @Column
    var title: String? = null

    @Column
    var image: ImageSet? = null

    @Column
    var url: String? = null

    @Column
    var tracks: List<MusicTrack>? = null

    @Column
    var published = false

    @Column
    @SerializedName("show_in_playlists")
    var showInPlaylists = false

    @Column(version = Version(defaultValue = "1"))
    var show_in_search = true

    @Column
    var priority = 0

    @SerializedName("tags")
    var apiTags: Tags? = null

    @Column
    var filterableTags: String? = null

    @Column
    var searchableTags: String? = null

    @Column
    var normalizedTitle: String? = null

    @Column
    var normalizedSearchableTags: String? = null

    var modified_at: String? = null

    var deleted_at: String? = null

    override fun getId() = id.toString()

    /** Tag strings as for albums: names of filter tags to search, every slug to filter on. */
    @PrePersist
    @PreUpdate
    fun onPrePersist() {
        apiTags?.let { tags ->
            searchableTags = tags.filter { it.filter }.joinToString(" ") { it.name.orEmpty() }
            filterableTags = tags.joinToString(" ") { it.slug.orEmpty() }
        }
        normalizedTitle = title?.normalize()
        normalizedSearchableTags = searchableTags?.normalize()
    }
}
