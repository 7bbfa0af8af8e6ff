/*
 * Maps a stage row for the ORM, and Gson fills it from JSON, with the "tags", "capacity" and
 * "poi_id" keys renamed. Before each insert or update, onPrePersist turns the JSON tag list and
 * the name into derived text columns that StageRepository queries: filterableTags for tag filters
 * and the normalized columns for search. Tag links and the point of interest are lazy relations.
 * Two stages are equal when their ids match, and they sort by ascending priority.
 */
package com.briterio.performers.model.database.entity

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
import co.novemberfive.android.orm.base.LazyList
import co.novemberfive.android.orm.type.ImageSet

import com.briterio.base.util.normalize
import com.briterio.edition.model.database.entity.ApiTag
import com.briterio.edition.model.database.entity.Tags
import com.briterio.performers.model.database.repository.StageRepository
import com.briterio.pois.model.database.entity.Poi
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.entity.asTagList
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField
import kotlin.jvm.Transient

@Entity(repositoryClass = StageRepository::class)
class Stage : BaseEntity, Comparable<Stage> {

    @Column
    @PrimaryKey
    @JvmField
    var id: Int = 0


    @Column
    @JvmField
    var external_id: String? = null
    /**
     * The override returns the integer key as text, so id 12 gives "12".
     */
    override fun getId(): String = id.toString()

    @Column
    @JvmField
    var name: String? = null

    @Column
    @JvmField
    var body: String? = null

    @Column
    @JvmField
    var color: String? = null

    @Column
    @JvmField
    var image: ImageSet? = null

    var published: Boolean = true

    @Column
    @JvmField
    var priority: Int = 0

    // Date time
    @Column
    var modified_at: String = ""

    @Column
    var deleted_at: String? = null

    @Column(version = Version(defaultValue = "1"))
    @JvmField
    var show_in_search: Boolean = true

    @Column(version = Version(defaultValue = "1"))
    var show_section_titles: Boolean = true

    @SerializedName("tags")
    var apiTags: Tags? = null

    @Column
    var searchableTags: String? = null

    /**
     * A readable set of slugs; Tag1_slug Tag2_slug AnotherTag_slug.
     * Used to search tags when the user enables a filter
     */
    @Column
    var filterableTags: String? = null

    @Column
    var normalizedSearchableTags: String? = null

    @Column
    var normalizedName: String? = null

    @OneToMany(mappedBy = "stage_id")
    @JvmField
    @Transient
    var tagLinks: LazyList<EntityTagLink>? = null

    val linkedTags: List<Tag>
        get() = tagLinks.asTagList()


    @Column @SerializedName("capacity") var capacity: ApiTag? = null

    @Column @SerializedName("poi_id") @JvmField var poiId: String? = null

    @ManyToOne(mappedBy = "poiId")
    @JvmField
    @Transient
    var poi: LazyEntity<Poi>? = null


    @PrePersist @PreUpdate
    fun onPrePersist() {
        // Copying to a local lets the compiler smart-cast the mutable property. When apiTags is
        // null, the stored tag columns keep their values.
        val tags = apiTags

        if (tags != null) {
            // The reset comes first so += appends to an empty string and not to the old value. An
            // empty tag list therefore clears searchableTags but leaves filterableTags unchanged.
            searchableTags = ""

            // For example, tags Rock (filter true, slug rock) and Jazz (filter false, slug jazz)
            // give searchableTags "Rock" and filterableTags "rock jazz".
            if (tags.isNotEmpty()) {
                // Searchable tags
                searchableTags += tags
                        .filter { it.filter }
                        .map { it.name }
                        .joinToString(" ")

                // Filterable tags
                filterableTags = tags
                        .map { it.slug }
                        .joinToString(" ")
            }
        }

        // Normalisation
        normalizedName = name?.normalize()
        // This runs even without apiTags, so a renamed stage still gets a fresh normalizedName.
        // StageRepository.cursorSearch normalizes its query the same way.
        normalizedSearchableTags = searchableTags?.normalize()
    }


    override fun equals(other: Any?): Boolean {
        return if (other is Stage) {
            this.id == other.id
        } else {
            super.equals(other)
        }
    }

    /**
     * Subtracting priorities puts lower values first: priority 2 against 5 gives -3, so the
     * priority-2 stage sorts ahead.
     */
    override fun compareTo(another: Stage) = priority - another.priority

}
