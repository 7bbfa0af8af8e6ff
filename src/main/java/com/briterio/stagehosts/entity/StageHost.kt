/*
 * Describes a stage host entry stored through the ORM, with its columns, its link and image, and
 * its start and end times kept as the raw strings received. The stage relation is loaded lazily
 * through the stage_id column. The startMillis and endMillis values turn those strings into epoch
 * milliseconds each time they are read. The modified_at, published and deleted_at fields carry no
 * Column annotation.
 */
package com.briterio.stagehosts.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.ManyToOne
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.LazyEntity
import co.novemberfive.android.orm.type.ISO8601Date
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.performers.model.database.entity.Stage
import com.briterio.stagehosts.repository.StageHostRepository
import com.google.gson.annotations.SerializedName

@Entity(repositoryClass = StageHostRepository::class)
class StageHost : BaseEntity {
    companion object {
        /**
         * These names match the Kotlin property names startTime and endTime, not the serialized
         * names start_time and end_time.
         */
        const val COLUMN_ENDTIME = "endTime"
        const val COLUMN_STARTTIME = "startTime"
    }

    @Column
    var stage_id: String? = null

    @Column
    @SerializedName("link")
    var link: ItemLink? = null

    var modified_at: String = ""

    @Column
    var name: String? = null

    var published: Boolean = true

    var deleted_at: String? = null

    @Column
    var image: ImageSet? = null

    @Column
    @SerializedName("start_time")
    var startTime: String? = null

    @Column
    @SerializedName("end_time")
    var endTime: String? = null

    @Column
    @PrimaryKey
    var id: Int = 0

    /**
     * Exposes the integer primary key as text, so id 42 gives "42" and an unset id gives "0".
     */
    override fun getId(): String {
        return id.toString()
    }

    /**
     * Transient keeps this lazy holder out of Java and Gson serialization, so only stage_id is
     * carried over.
     */
    @ManyToOne(mappedBy = "stage_id")
    @Transient
    var stage: LazyEntity<Stage>? = null

    // Unparseable or missing times yield 0
    private fun parseTimeMillis(time: String?): Long {
        return time?.let {
            try {
                ISO8601Date.ISO8601.toCalendar(it).timeInMillis
            } catch (_: Throwable) {
                0L
            }
        } ?: 0L
    }

    /**
     * The value is parsed again on every read, and a missing time gives 0, which sorts before any
     * real time.
     */
    val startMillis get() = parseTimeMillis(startTime)

    val endMillis get() = parseTimeMillis(endTime)
}
