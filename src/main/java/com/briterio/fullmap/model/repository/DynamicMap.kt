/*
 * Entity of an interactive map, filled from JSON through Gson and stored by the ORM through its
 * nested Repository. Only the @Column fields are columns; categories and floors are plain fields
 * that MapDataProvider stores in their own repositories.
 */
package com.briterio.fullmap.model.repository

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.database.entity.Floor
import com.google.gson.annotations.SerializedName

/**
 * An interactive map of the edition. The API sends its categories and floors with it.
 */
@Entity(repositoryClass = DynamicMap.Repository::class)
class DynamicMap : BaseEntity {

    /**
     * Private and defaulting to an empty string; getId exposes it as the ORM key.
     */
    @Column
    @PrimaryKey
    private var id: String = ""

    @Column
    var name: String? = null

    @Column
    var published: Boolean = false

    @Column
    @SerializedName("show_user_location")
    var showUserLocation: Boolean = false

    @Column
    var latitude: Double = 0.0

    @Column
    var longitude: Double = 0.0

    var categories: List<Category>? = null

    var floors: List<Floor>? = null

    override fun getId(): String = id

    class Repository(dbm: BaseDatabaseManager) : BaseRepository<DynamicMap>(dbm)
}
