/*
 * Maps one practical-information page between the JSON API and a local database table, with
 * columns, serialized names and a link to its tags. Before each insert or update, onPrePersist
 * rebuilds the space-separated tag columns from the API tags and derives the normalized title, so
 * apiTags must be set before saving for those columns to change. The type property turns the
 * free-text pageType into a PageType, and parentId ties pages into a tree whose top level holds
 * ORPHAN.
 */
package com.briterio.practical.model.entity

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
import com.briterio.cards.model.api.ApiCard
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.edition.model.database.entity.Tags
import com.briterio.practical.model.repository.PracticalRepository
import com.briterio.tags.entity.EntityTagLink
import com.google.gson.annotations.SerializedName

@Entity(
    repositoryClass = PracticalRepository::class
)
class Practical : BaseEntity {

    /**
     * The JvmName keeps this Int getter from clashing on the JVM with the String getId() override
     * below.
     */
    @Column
    @PrimaryKey
    @get:JvmName("getNumericId")
    var id: Int = 0

    @Column
    var body: String? = null

    @Column
    var filterableTags: String? = null

    @Column
    var searchableTags: String? = null

    @Column
    var link: ItemLink? = null

    @Column
    var date: String? = null

    @Column
    var image: ImageSet? = null

    /**
     * Pages with no parent keep ORPHAN (-1), which is the value PracticalDataProvider's default
     * falls back to when looking up children.
     */
    @Column(name = "parent_id")
    @SerializedName("parent_id")
    var parentId: Int = ORPHAN

    /** Links between this practical and its tags */
    @OneToMany(mappedBy = "practical_id")
    @JvmField
    @Transient
    var tagLinks: List<EntityTagLink>? = null

    @Column(name = "is_default_info")
    @SerializedName("is_default_info")
    var isDefaultInfo: Boolean = false

    @Column
    var author: String? = null

    @Column
    var title: String? = null

    @Column
    var priority: Int = 0

    @Column
    var normalizedTitle: String? = null

    @Column
    @SerializedName("page_type")
    var pageType: String? = null

    @SerializedName("tags")
    var apiTags: Tags? = null

    @SerializedName("cards")
    var cards: MutableList<ApiCard>? = null

    @SerializedName("modified_at")
    var modifiedAt: String = ""

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @SerializedName("show_in_search")
    @Column(name = "show_in_search", version = Version(defaultValue = "1"))
    var showInSearch: Boolean = true

    var published: Boolean = true

    override fun getId(): String = id.toString()

    /**
     * When apiTags is null the two tag columns keep their stored values. Otherwise both are reset
     * to empty, so an empty tag list clears them.
     */
    @PrePersist
    @PreUpdate
    fun onPrePersist() {
        apiTags?.let { tags ->
            searchableTags = ""
            filterableTags = ""

            if (tags.isEmpty().not()) {
                // Each entry is appended with a leading space. With tags A (filter true, slug
                // "a-s") and B (filter false, slug "b-s"), searchableTags becomes " A" and
                // filterableTags becomes " a-s b-s".
                tags.forEach {
                    if (it.filter) {
                        searchableTags += " ${it.name}"
                    }
                    filterableTags += " ${it.slug}"
                }

            }
        }
        normalizedTitle = title?.normalize()
    }

    companion object {
        const val ORPHAN = -1

        const val TYPE_COLLECTION = "collection"
        const val TYPE_LINK = "link"
        const val TYPE_ARTICLE = "article"
        const val TYPE_NEWS = "news"
        const val TYPE_CARD_NEWSFEED = "card"
    }

    /**
     * Any pageType that matches no constant, including null, falls through to News.
     */
    val type: PageType
        get() =
            when (pageType) {
                TYPE_CARD_NEWSFEED -> PageType.CardNewsfeed
                TYPE_COLLECTION -> PageType.Collection
                TYPE_ARTICLE -> PageType.Article
                TYPE_LINK -> PageType.Link
                else -> PageType.News
            }

    enum class PageType {
        Link, Collection,
        Article, News, CardNewsfeed
    }
}
