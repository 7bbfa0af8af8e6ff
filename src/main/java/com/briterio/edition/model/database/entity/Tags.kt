/*
 * Maps the API's tag objects. ApiTag exposes slug, name and filter as value, label and
 * isSearchable, and asDbTag copies id, name, slug and color into a database Tag, leaving filter
 * out.
 */
package com.briterio.edition.model.database.entity

import com.briterio.tags.entity.Tag

/**
 * The tags of an item as the API sends them.
 */
typealias Tags = List<ApiTag>

data class ApiTag(
    val id: String?,
    val name: String?,
    val slug: String?,
    val color: String?,
    val filter: Boolean
) {
    val value get() = slug
    val label get() = name
    val isSearchable get() = filter
}

fun ApiTag.asDbTag() = Tag().also {
    it.id = id
    it.name = name
    it.slug = slug
    it.color = color
}

fun Tags.asDbTag(tag: ApiTag) = tag.asDbTag()
