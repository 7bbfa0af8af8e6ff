/*
 * A database row for one floor, linked to its map by mapId. getId exposes the numeric primary key
 * as text, so floor 3 has the id "3".
 */
package com.briterio.pois.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import com.briterio.pois.model.database.repository.FloorRepository

@Entity(repositoryClass = FloorRepository::class)
class Floor : BaseEntity {

    @Column
    @PrimaryKey
    private var id: Int = 0

    @Column
    var mapId: String? = null

    @Column
    var number: Int = 0

    @Column
    var name: String? = null

    override fun getId(): String = id.toString()
}
