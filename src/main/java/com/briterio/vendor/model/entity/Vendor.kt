/*
 * Persisted vendor record that is filled from JSON through the Gson names and stored through the
 * ORM. Before each insert or update, `onPrePersist` builds space-separated tag strings from the
 * API tags and normalized copies of the name, biography and searchable tags. Two computed
 * properties turn the `hide_image_on_*` strings into show or hide decisions.
 */
package com.briterio.vendor.model.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.OneToMany
import co.novemberfive.android.orm.annotation.PrePersist
import co.novemberfive.android.orm.annotation.PreUpdate
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet

import com.briterio.base.util.normalize
import com.briterio.edition.model.database.entity.Tags
import com.briterio.performers.model.database.entity.SocialLinks
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.entity.asTagList
import com.briterio.vendor.model.repository.VendorRepository
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(repositoryClass = VendorRepository::class)
class Vendor : BaseEntity, Serializable {


    companion object {

        /**
         * Returns a vendor whose id is -1, which keeps it apart from the field's default of 0.
         */
        @JvmStatic
        fun createEmpty(): Vendor {

            return Vendor()
                    .apply {
                        id = -1
                    }
        }

        /**
         * These are the values compared against `hideImageOnDetail` and `hideImageOnOverview`.
         */
        private const val HIDE_IMAGE_ALWAYS = "always"
        private const val HIDE_IMAGE_WHEN_EMPTY = "when_empty"
        private const val HIDE_IMAGE_NEVER = "never"
    }

    @PrimaryKey
    @Column
    @JvmField
    var id: Int = 0

    @Column
    @JvmField
    var name: String? = null

    @Column
    @JvmField
    var image: ImageSet? = null

    @Column
    @SerializedName("body")
    @JvmField
    var biography: String? = null

    @Column
    @SerializedName("hide_image_on_detail")
    private var hideImageOnDetail: String? = null

    @Column
    @SerializedName("hide_image_on_overview")
    private var hideImageOnOverview: String? = null

    @Column
    @SerializedName("published")
    @JvmField
    var published: Boolean? = null

    @Column
    @SerializedName("external_id")
    var external_id: String? = null

    /**
     * The version default "1" matches the Kotlin default of true.
     */
    @Column(version = Version(defaultValue = "1"))
    var show_in_search: Boolean = true

    @Column(version = Version(defaultValue = "1"))
    var show_section_titles: Boolean = true

    @SerializedName("tags")
    var apiTags: Tags? = null

    @Column
    @SerializedName("links")
    @JvmField
    var links: SocialLinks? = null

    @Column
    var priority: Int = 0

    /**
     * Filled through the one-to-many mapping on `vendor_id`. `linkedTags` converts it into tags.
     */
    @OneToMany(mappedBy = "vendor_id")
    @Transient
    @JvmField
    var tagLinks: List<@JvmSuppressWildcards EntityTagLink>? = null

    @Column
    var filterableTags: String? = null

    @Column
    var searchableTags: String? = null

    @Column
    var normalizedBiography: String? = null

    @Column
    var normalizedName: String? = null

    @Column
    var normalizedSearchableTags: String? = null

    @JvmField
    var modified_at: String = ""

    @JvmField
    var deleted_at: String? = null


    /**
     * With "when_empty" and a null image the result is false. A null or unrecognised value falls
     * through to true.
     */
    val shouldShowImageOnOverview: Boolean
        get() {
            return when (hideImageOnOverview) {
                HIDE_IMAGE_WHEN_EMPTY -> image?.isNotEmpty() ?: false
                HIDE_IMAGE_NEVER -> true
                HIDE_IMAGE_ALWAYS -> false
                else -> true
            }
        }

    /**
     * Uses the same rules as `shouldShowImageOnOverview`, but reads the detail setting.
     */
    val shouldShowImageOnDetail: Boolean
        get() {
            return when (hideImageOnDetail) {
                HIDE_IMAGE_WHEN_EMPTY -> image?.isNotEmpty() ?: false
                HIDE_IMAGE_NEVER -> true
                HIDE_IMAGE_ALWAYS -> false
                else -> true
            }
        }

    /**
     * The ORM-facing id is the integer `id` as text, for example 42 becomes "42".
     */
    override fun getId(): String {
        return id.toString()
    }

    val linkedTags: List<Tag>
        get() = tagLinks.asTagList()


    @PrePersist
    @PreUpdate
    @Suppress("unused")
    fun onPrePersist() {

        // Updates the filterable and searchable tags strings
        apiTags?.let { apiTags ->

            searchableTags = ""
            filterableTags = ""

            if (!apiTags.isEmpty()) {
                // Destructuring takes the first component as the tag id, the second as its name
                // and the fifth as the searchable flag.
                for ((tagId, name, _, _, isSearchable) in apiTags) {
                    if (isSearchable) {
                        // Every entry gets a leading space. Tags "Vegan" (id 3, searchable) and
                        // "Bar" (id 7, not searchable) give searchableTags " Vegan" and
                        // filterableTags " 3 7".
                        searchableTags += " $name"
                    }
                    filterableTags += " " + tagId
                }
            }
        }

        // This runs on every persist and update, so the normalized columns follow their source
        // fields. A null source leaves a null column.
        normalizedName = name?.normalize()
        normalizedBiography = biography?.normalize()
        // `searchableTags` can still be null here when `apiTags` was never set.
        normalizedSearchableTags = searchableTags?.normalize()
    }

}
