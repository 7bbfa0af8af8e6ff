package com.briterio.edition.model.database.entity

import co.novemberfive.android.orm.type.ImageSet
import com.briterio.base.model.api.Api
import com.google.gson.reflect.TypeToken

/**
 * An entry of the edition's menu (tab bar, then More); link opens its screen.
 */
data class EditionMenuItem(
    val id: String?,
    val title: String?,
    val icon: ImageSet?,
    val link: ItemLink?
)

/**
 * Parsed on each access. A null menu gives an empty list, never null.
 */
val Edition.menuItems: List<EditionMenuItem>
    get() = menuJson?.let { Api.gson.fromJson<List<EditionMenuItem>>(it, object : TypeToken<List<EditionMenuItem>>() {}.type) } ?: emptyList()
