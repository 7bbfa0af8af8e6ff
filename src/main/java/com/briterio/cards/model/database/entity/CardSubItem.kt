/*
 * One stored carousel item, linked to its card by card_id and keyed by a generated numeric id.
 */
package com.briterio.cards.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.cards.model.database.repository.CardSubItemRepository
import com.briterio.edition.model.database.entity.ItemLink

/**
 * One item of a carousel card.
 */
@Entity(repositoryClass = CardSubItemRepository::class)
class CardSubItem : BaseEntity {
    /**
     * The JVM getter is renamed so that it doesn't clash with the getId override below, which
     * returns the same id as text.
     */
    @Column @PrimaryKey(generate = true) @get:JvmName("getNumericId") var id: Long = 0
    @Column var card_id: String? = null
    @Column var title: String? = null
    @Column var image: ImageSet? = null
    @Column var link: ItemLink? = null

    override fun getId(): String = id.toString()
}
