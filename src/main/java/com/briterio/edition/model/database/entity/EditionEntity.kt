/*
 * Database entity of a festival edition, also parsed from JSON through Gson. The ORM maps each
 * @Column field, and Gson uses the field name as the JSON key except where @SerializedName gives
 * another.
 */
package com.briterio.edition.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.edition.model.database.repository.EditionRepository
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * A festival edition with its days, layout sizes and menu (menuItems in EditionMenuItem.kt).
 */
@Entity(repositoryClass = EditionRepository::class)
class Edition : BaseEntity {
    enum class State { UPCOMING, LIVE, PAST }

    @PrimaryKey
    @Column
    var id: Int = 0

    /**
     * EditionDataProvider finds editions by this column, matching the route from Api.edition or
     * Api.childEdition.
     */
    @Column
    var route_identifier: String? = null

    @Column
    var edition_alias: String? = null

    @Column
    var name: String? = null

    @Column
    var start_date: String? = null

    @Column
    var end_date: String? = null

    @Column
    var time_zone: String? = null

    @Column
    var android_min_version: String? = null

    @Column
    var android_max_version: String? = null

    @Column
    var splash_image: ImageSet? = null

    @Column
    var more_header_image: ImageSet? = null

    @Column
    var more_header_link: ItemLink? = null

    @Column
    var has_profiles: Boolean = false

    @Column
    var has_segments: Boolean = false

    @Column
    @SerializedName("use_remote_reminders")
    var useRemoteReminders: Boolean = false

    @Column
    @SerializedName("use_briterio_analytics")
    var useBriterioAnalytics: Boolean = false

    @Column
    var layout: EditionLayout? = null

    @Column
    var dates: List<EditionDate>? = null

    /**
     * Stored as the raw JSON array; menuItems parses it again on every read and yields an empty
     * list when it is null.
     */
    @Column
    @SerializedName("menu")
    var menuJson: JsonArray? = null

    /**
     * The ORM base wants a string key, so the integer id becomes text; an edition never filled
     * keeps 0 and yields "0".
     */
    override fun getId() = id.toString()
}
