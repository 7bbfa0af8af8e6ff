/*
 * Stores one link between a tag and an item. itemType names the kind of item, and the matching
 * <itemType>_id column holds the item's id, with the other id columns left unset. The tag itself
 * is loaded lazily through tag_id. asTagList turns a list of links into the tags they resolve to.
 */
package com.briterio.tags.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.ManyToOne
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.LazyEntity
import com.briterio.tags.repository.EntityTagLinkRepository

/**
 * Links one item (its id in the column <itemType>_id) to a tag.
 */
@Entity(repositoryClass = EntityTagLinkRepository::class)
class EntityTagLink : BaseEntity {
    @PrimaryKey
    @Column
    var linkId: String? = null

    @Column
    var tag_id: String? = null

    @Column
    var itemType: String? = null

    @Column
    var album_id: String? = null

    @Column
    var artist_id: String? = null

    @Column
    var stage_id: String? = null

    @Column
    var poi_id: String? = null

    @Column
    var practical_id: String? = null

    @Column
    var vendor_id: String? = null

    @Column
    var card_id: String? = null

    @ManyToOne(mappedBy = "tag_id")
    @Transient
    var tag: LazyEntity<Tag>? = null

    override fun getId() = linkId.toString()
}

/**
 * A null list gives an empty list, and links whose tag is unset or does not resolve are dropped.
 */
fun List<EntityTagLink>?.asTagList(): List<Tag> = this?.mapNotNull { it.tag?.get() } ?: emptyList()
