/*
 * Holds one performer as both a stored database row and a Gson-parsed API object, and keeps a few
 * API-only fields beside the stored columns. Before each insert or update, a callback turns the
 * name, biography and API tags into normalized search text. It also reduces the related artists to
 * a comma-joined id string. After loading, deserialise must be called to turn the stored track
 * JSON into the tracks list. Hide-image settings are stored as strings and mapped to show/hide
 * flags by read-only properties. Performances and tag links come from one-to-many mappings on
 * artist_id.
 */
package com.briterio.performers.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.OneToMany
import co.novemberfive.android.orm.annotation.PrePersist
import co.novemberfive.android.orm.annotation.PreUpdate
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet

import com.briterio.base.model.model.MusicTrack
import com.briterio.base.util.normalize
import com.briterio.edition.model.database.entity.Tags
import com.briterio.performers.model.database.repository.ArtistRepository
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.entity.asTagList
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.util.Vector

@Entity(repositoryClass = ArtistRepository::class)
class Artist : BaseEntity, Serializable {

    //region Columns

    @Column
    @PrimaryKey
    @JvmField
    var id = 0

    /**
     * The primary key is an int, but the entity id is exposed as its string form, e.g. 42 becomes
     * "42".
     */
    override fun getId(): String {
        return "" + id
    }

    /**
     * Not a column. Filled only by deserialise from tracksJson.
     */
    @JvmField
    var tracks: List<MusicTrack>? = null

    /**
     * The artist external id.
     */
    @Column(name = "external_id")
    @SerializedName("external_id")
    var external_id: String? = null

    @Column
    @JvmField
    var name: String? = null

    @Column
    @SerializedName("links")
    @JvmField
    var links: SocialLinks? = null

    /**
     * Holds one of the HIDE_IMAGE_* strings, read by shouldShowImageOnDetail.
     */
    @Column
    @SerializedName("hide_image_on_detail")
    private var hideImageOnDetail: String? = null

    @Column
    @SerializedName("hide_image_on_overview")
    private var hideImageOnOverview: String? = null

    /**
     * The raw but normalized name
     */
    @Column
    var normalizedName: String? = null

    @Column
    @JvmField
    var published: Boolean? = null

    @Column
    var priority: Int = 0

    @Column
    @SerializedName("body")
    @JvmField
    var biography: String? = null

    /**
     * The raw but normalized biography
     */
    @Column
    var normalizedBiography: String? = null

    @Column
    var searchableTags: String? = null

    @Column
    var filterableTags: String? = null

    /**
     * The raw but normalized searchable tags
     */
    @Column
    var normalizedSearchableTags: String? = null

    @Column(name = "tracks_json")
    @SerializedName("tracks_json")
    @JvmField
    var tracksJson: String? = null

    /**
     * Used only as input to onPrePersist, which builds searchableTags and filterableTags from it.
     */
    @SerializedName("tags")
    var apiTags: Tags? = null

    @OneToMany(mappedBy = "artist_id")
    @Transient
    @JvmField
    var tagLinks: List<EntityTagLink>? = null

    /**
     * Never stored directly. onPrePersist reduces it to dbRelatedArtistIds.
     */
    @SerializedName("related_artists")
    var apiRelatedArtists: List<Artist>? = null

    @Column
    internal var dbRelatedArtistIds: String? = null

    @SerializedName("deleted_at")
    @JvmField
    var deletedAt: String? = null

    /**
     * Splits the stored string on commas. It is null when no ids were stored, e.g. "12,40" gives
     * ["12", "40"].
     */
    val relatedArtistIds: List<String>?
        get() = dbRelatedArtistIds?.split(",")


    /**
     * The artist's performances.
     */
    @OneToMany(mappedBy = "artist_id")
    @JvmField
    var performances: List<Performance>? = null

    @Column(name = "lineup_image")
    @JvmField
    var image: ImageSet? = null

    /**
     * Toggables
     */
    @Column(name = "show_in_intake")
    @SerializedName("show_in_intake")
    @JvmField
    var showInIntake = true

    @Column(name = "show_in_artists")
    @SerializedName("show_in_artists")
    @JvmField
    var showInArtists = true

    @Column(name = "show_in_search", version = Version(defaultValue = "1"))
    @SerializedName("show_in_search")
    var showInSearch = true

    @Column(name = "show_section_titles", version = Version(defaultValue = "1"))
    @SerializedName("show_section_titles")
    var showSectionTitles = true

    @SerializedName(value = "modified_at")
    @JvmField
    var modifiedAt = ""

    @Column(version = Version(defaultValue = "1"))
    @SerializedName("allow_favoriting")
    var allowFavoriting = true

    //endregion Columns

    //region Extra

    // A special helper flag to indicate if we should show the featured image or not
    val shouldShowImageOnOverview: Boolean
        get() = when (hideImageOnOverview) {
            // "never", null or any unknown value shows the image. "always" hides it. "when_empty"
            // shows it only when image is neither null nor empty.
            HIDE_IMAGE_NEVER -> true
            HIDE_IMAGE_ALWAYS -> false
            HIDE_IMAGE_WHEN_EMPTY -> false == image.isNullOrEmpty()
            else -> true
        }

    // A special helper flag to indicate if we should show the featured image or not
    val shouldShowImageOnDetail: Boolean
        get() = when (hideImageOnDetail) {
            HIDE_IMAGE_NEVER -> true
            HIDE_IMAGE_ALWAYS -> false
            HIDE_IMAGE_WHEN_EMPTY -> false == image.isNullOrEmpty()
            else -> true
        }

    //endregion Extra


    // --------------------------------------------------------------------------------------
    /* Initialisation                                                                                   */
// --------------------------------------------------------------------------------------

    fun deserialise(gson: Gson) {
        // Null, empty or "[]" JSON gives an empty Vector without calling Gson. The anonymous
        // TypeToken keeps the List<MusicTrack> element type, which a plain class literal would
        // lose.
        tracks = if(tracksJson.isNullOrEmpty() || tracksJson == "[]")
            Vector() else
            gson.fromJson(tracksJson, object: TypeToken<List<MusicTrack>>() {}.type)
    }

    // --------------------------------------------------------------------------------------
    /* Callbacks                                                                                      */
// --------------------------------------------------------------------------------------

    @PrePersist
    @PreUpdate
    fun onPrePersist() {
        // Generate normalized variants of the searchable text
        this.normalizedName = name?.normalize()
        // Runs before both insert and update, so the normalized text always follows the current
        // name and biography.
        this.normalizedBiography = biography?.normalize()

        // With apiTags null, as on an entity not just parsed from the API, the stored tag strings
        // are kept as they are and not cleared.
        if (this.apiTags != null) {
            this.searchableTags = ""
            this.filterableTags = ""

            // Each entry is added after a leading space. Tags Rock (value rock, searchable) and
            // Jazz (value jazz, not searchable) give searchableTags " Rock" and filterableTags "
            // rock jazz".
            if (!apiTags.isNullOrEmpty()) {
                for (apiTag in this.apiTags!!) {
                    val value = apiTag.value
                    val label = apiTag.label
                    if (apiTag.isSearchable) {
                        this.searchableTags = this.searchableTags + " " + label
                    }

                    this.filterableTags = this.filterableTags + " " + value
                }
            }


        }

        // Only related artists with published set to true are kept. A null apiRelatedArtists sets
        // the stored ids to null on every persist.
        this.dbRelatedArtistIds = this.apiRelatedArtists?.filterNotNull()
            ?.filter { it.published == true }
            ?.joinToString(",", transform = { it?.id.toString() })


        // Must run after the tag loop so that it normalizes the newly built searchableTags.
        this.normalizedSearchableTags =
            this.searchableTags?.normalize()
    }

    /**
     * Helper method for determining if the artist is a headliner.
     * Based on whether at least one performance has a priority of 5 or less.
     */
    fun guessIfHeadliner(): Boolean {
        // False when performances is null or empty, and false when evaluation throws, e.g.
        // priorities 8 and 3 give true.
        return try {
            performances?.any { performance ->
                performance.priority <= 5
            }?: false
        } catch (ex: Exception) {
            false
        }

    }

    fun getLinkedTags(): List<Tag> {
        return tagLinks.asTagList()
    }


    companion object {

        private const val HIDE_IMAGE_ALWAYS = "always"
        private const val HIDE_IMAGE_WHEN_EMPTY = "when_empty"
        private const val HIDE_IMAGE_NEVER = "never"

        /**
         * The id is -1, so getId returns "-1" and it differs from the default 0.
         */
        @JvmStatic
        fun createEmpty(): Artist {
            val artist = Artist()
            artist.id = -1
            return artist
        }
    }
}
