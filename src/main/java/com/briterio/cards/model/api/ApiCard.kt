/*
 * Property names mirror the JSON keys, so the snake_case names must stay as they are unless a
 * SerializedName is added. CardDataProvider reads published, deleted_at and modified_at to choose
 * between storing and deleting a card, and it keys the stored card by id.
 */
package com.briterio.cards.model.api

import co.novemberfive.android.orm.type.ImageSet
import com.briterio.cards.model.database.entity.CardSubItem
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.edition.model.database.entity.Tags
import com.google.gson.annotations.SerializedName

/**
 * A card as the content API sends it; CardFactory turns it into a Card.
 */
class ApiCard {
    /**
     * The decimal text of this id is the key that CardDataProvider looks up, deletes by, and
     * writes as card_id on items and tag links.
     */
    var id: Long = 0
    @SerializedName("card_type")
    var cardType: Long = 0
    @SerializedName("is_active")
    var isActive: Boolean = true
    var android_enabled: Boolean = true
    var android_min_version: String? = null
    var android_max_version: String? = null
    var priority: Int = 0
    var start_date: String? = null
    var end_date: String? = null
    var modified_at: String? = null
    /**
     * A non-null value marks the card as deleted on the server. Sync then removes the card locally
     * and uses this date as its change date.
     */
    var deleted_at: String? = null
    /**
     * During sync, a card with published false is removed locally, the same as a deleted one.
     */
    var published: Boolean = true
    var condition: String? = null
    var title: String? = null
    var body: String? = null
    var article_body: String? = null
    var author: String? = null
    var practical_id: Int? = null
    var artist_id: Long = 0
    var link: ItemLink? = null
    var avatar: ImageSet? = null
    var social_link_name: String? = null
    var bg_color: String? = null
    var title_font_color: String? = null
    var font_color: String? = null
    var card_overview_image: ImageSet? = null
    var card_background_image: ImageSet? = null
    var card_image_alignment: String? = null
    var card_detail_image: ImageSet? = null
    var tag: String? = null
    var action_tag: String? = null
    var info_state: String? = null
    var instagram_code: String? = null
    var instagram_id: String? = null
    var instagram_likes: Int = 0
    var instagram_type: String? = null
    var instagram_video_uri: String? = null
    var instagram_aspectratio: Float = 0f
    var instagram_dimensions: Dimensions? = null
    var styling_bg_color: String? = null
    var styling_title_color: String? = null
    var styling_body_color: String? = null
    var styling: Styling? = null
    var tags: Tags? = null
    var items: List<CardSubItem>? = null
    var items_snap: Boolean = false
    var items_visible: Float = 0f
    var item_height_ratio: Float = 0f
    /**
     * Decoded as untyped values, while the Card entity keeps interests as a single string column.
     */
    var interests: List<Any>? = null
    var news_feed_external_url: String? = null

    class Dimensions(val height: Float, val width: Float)

    class Styling(
        val background_color: String?,
        val body_color: String?,
        val title_color: String?,
        val image_alignment: String?
    )
}
