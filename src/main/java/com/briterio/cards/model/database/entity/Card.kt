/*
 * Stored form of a card, one row per card keyed by serverId; getCardType exposes an ApiCard's type
 * as a function. The columns hold the card's content and styling. apiTags and apiItems carry the
 * API's tags and carousel items until storeApiCards writes them to their own tables, and tagLinks
 * and subItems are those rows mapped back by card_id.
 */
package com.briterio.cards.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.OneToMany
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.cards.model.api.ApiCard
import com.briterio.cards.model.database.repository.CardRepository
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.edition.model.database.entity.Tags
import com.briterio.tags.entity.EntityTagLink

fun ApiCard.getCardType(): Long = cardType

/**
 * A feed card; page_id is the page it belongs to, null for the edition's feed.
 */
@Entity(repositoryClass = CardRepository::class)
class Card : BaseEntity {
    @Column @PrimaryKey var serverId: String? = null
    @Column var page_id: String? = null
    @Column var card_type: Long = 0
    @Column var priority: Int = 0
    @Column var start_date: String? = null
    @Column var end_date: String? = null
    @Column var android_enabled: Boolean = true
    @Column var android_min_version: String? = null
    @Column var android_max_version: String? = null
    @Column var modified_at: String? = null
    @Column var condition: String? = null
    @Column var title: String? = null
    @Column var body: String? = null
    @Column var article_body: String? = null
    @Column var author: String? = null
    @Column var practical_id: Int? = null
    @Column var artist_id: Long = 0
    @Column var link: ItemLink? = null
    @Column var avatar: ImageSet? = null
    @Column var social_link_name: String? = null
    @Column var bg_color: String? = null
    @Column var font_color: String? = null
    @Column var body_color: String? = null
    @Column var card_overview_image: ImageSet? = null
    @Column var card_background_image: ImageSet? = null
    @Column var card_image_alignment: String? = null
    @Column var card_detail_image: ImageSet? = null
    @Column var tag: String? = null
    @Column var action_tag: String? = null
    @Column var info_state: String? = null
    @Column var instagram_code: String? = null
    @Column var instagram_id: String? = null
    @Column var instagram_likes: Int = 0
    @Column var instagram_type: String? = null
    @Column var instagram_video_uri: String? = null
    @Column var instagram_aspectratio: Float = 0f
    @Column var snapItems: Boolean = false
    @Column var itemsVisibleOnScreen: Float = 0f
    @Column var itemHeightAspectRatio: Float = 0f
    @Column var interests: String? = null

    /**
     * Not columns. storeApiCards reads them from the card that CardFactory returns and writes them
     * as CardSubItem rows and tag links under the card's id.
     */
    var apiTags: Tags? = null
    var apiItems: List<CardSubItem>? = null

    /**
     * These related rows are mapped through their card_id. The field is marked transient, so Java
     * serialisation leaves it out.
     */
    @OneToMany(mappedBy = "card_id")
    @JvmField
    @Transient
    var tagLinks: List<EntityTagLink>? = null

    @OneToMany(mappedBy = "card_id")
    @JvmField
    @Transient
    var subItems: List<CardSubItem>? = null

    /**
     * A card without a serverId reports an empty id, as the placeholder widget card does.
     */
    override fun getId(): String = serverId ?: ""

    companion object {
        /** The row of the feed that holds the widget; its card_type -1 has no card view. */
        fun generatePlaceholderWidgetCard() = Card().apply { card_type = -1 }
    }
}
