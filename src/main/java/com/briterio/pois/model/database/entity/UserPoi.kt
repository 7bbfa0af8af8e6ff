/*
 * Holds one row per stored pin, with its map, category, coordinates, name and four image sets,
 * read and written through UserPoiRepository.
 */
package com.briterio.pois.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.pois.model.database.repository.UserPoiRepository

/**
 * A pin the user placed on a map; it lives only on this device.
 */
@Entity(repositoryClass = UserPoiRepository::class)
class UserPoi : BaseEntity {

    @Column
    @PrimaryKey
    var _id: String? = null

    @Column
    var categoryId: String? = null

    @Column
    var mapId: String? = null

    @Column
    var locationLatitude: Double = 0.0

    @Column
    var locationLongitude: Double = 0.0

    @Column
    var name: String? = null

    @Column
    var uniqueId: String? = null

    @Column
    var markerImage: ImageSet? = null

    @Column
    var backgroundImage: ImageSet? = null

    @Column
    var listImage: ImageSet? = null

    @Column
    var overlayImage: ImageSet? = null

    /**
     * A missing _id gives an empty string, so getId never returns null.
     */
    override fun getId(): String = _id ?: ""
}
