package com.briterio.albums.model.entity

import co.novemberfive.android.orm.type.ImageSet

/**
 * One photo or video of an album, as the API sends it.
 */
data class AlbumItem(
    val id: String?,
    val name: String?,
    val type: String?,
    val image: ImageSet?
)
