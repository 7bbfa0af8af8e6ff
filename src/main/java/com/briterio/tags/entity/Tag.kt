package com.briterio.tags.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import com.briterio.tags.repository.TagRepository

/**
 * A tag that artists, stages, POIs, practical pages and others are linked to (EntityTagLink).
 */
@Entity(repositoryClass = TagRepository::class)
class Tag : BaseEntity {
    /**
     * Exposed as a plain field, so getId below stays the BaseEntity override. A null id turns into
     * the string "null".
     */
    @JvmField
    @PrimaryKey
    @Column
    var id: String? = null

    @Column
    var name: String? = null

    @Column
    var slug: String? = null

    @Column
    var color: String? = null

    override fun getId() = id.toString()
}
