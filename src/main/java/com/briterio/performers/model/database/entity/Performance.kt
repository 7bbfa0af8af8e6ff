/*
 * Maps one scheduled performance to a database row that links to its artist and stage through
 * lazily loaded many-to-one references on artist_id and stage_id. Start and end times are stored
 * as ISO 8601 strings and parsed again on every access. getCal returns a Calendar that may be
 * moved to a time zone, while startMillis and getEndMillis return epoch millis and fall back to 0.
 * isNow compares those millis with the system clock. Many show and hide flags control where the
 * performance appears.
 */
package com.briterio.performers.model.database.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.ManyToOne
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.LazyEntity
import co.novemberfive.android.orm.type.ISO8601Date

import com.briterio.performers.model.database.repository.PerformanceRepository
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

@Entity(repositoryClass = PerformanceRepository::class)
class Performance : BaseEntity {

    //region Columns

    @Column
    @PrimaryKey
    @JvmField
    var id = 0
    override fun getId(): String {
        return "" + id
    }

    @Column
    @JvmField
    var artist_id: String? = null

    /**
     * Public artist type.
     */
    @Column
    var artist_type: String? = null

    /**
     * Resolved through artist_id. The string key has to hold the Artist's id for the link to
     * resolve.
     */
    @ManyToOne(mappedBy = "artist_id")
    @Transient
    @JvmField
    var artist: LazyEntity<Artist>? = null

    @Column
    @JvmField
    var name: String? = null

    @Column
    @SerializedName("body")
    @JvmField
    var biography: String? = null

    @Column
    @JvmField
    var start_time: String? = null

    @Column
    @JvmField
    var end_time: String? = null

    @ManyToOne(mappedBy = "stage_id")
    @Transient
    @JvmField
    var stage: LazyEntity<Stage>? = null

    @Column
    @JvmField
    var stage_id: String? = null

    /**
     * The edition day
     */
    @Column(name = "edition_day_id")
    @JvmField
    var date_id: String? = null


    @Column
    var external_id: String? = null

    var modified_at = ""

    @JvmField
    var published = true

    /**
     * Should hide start time in app
     */
    @Column
    var hide_start_time: Boolean = false

    /**
     * Should hide end time
     */
    @Column
    var hide_end_time: Boolean = false

    @Column
    var priority: Int = 0

    @Column
    var show_in_line_up: Boolean = true

    @Column
    var show_in_schedule: Boolean = true

    @Column
    var show_in_calendar: Boolean = true

    /**
     * Toggle property to hide / show the performer image on schedule
     */
    @Column(version = Version(defaultValue = "1"))
    var show_image_in_schedule: Boolean = true

    /**
     * Define if we should show it in intake
     */
    @JvmField
    var show_in_intake: Boolean = true

    /**
     * Whether this is a placeholder
     */
    @JvmField
    var is_placeholder = false

    @JvmField
    var deleted_at: String? = null

    //endregion Columns

    //region Methods

    fun getCal(iso8601: String?, timezone: String?): Calendar? {
        // Null input or a ParseException returns null. Other exceptions from the parser are not
        // caught here.
        if (iso8601 == null) return null
        try {
            val cal = ISO8601Date.ISO8601.toCalendar(iso8601)
            if (timezone != null) {
                // Changing a Calendar's time zone keeps its instant and changes only how its
                // fields read, e.g. the hour of day.
                cal.timeZone = TimeZone.getTimeZone(timezone)
            }
            return cal

        } catch (ignored: ParseException) {
            return null
        }

    }

    private fun parseTimeMillis(time: String?): Long {
        // Any Throwable, including a null or badly formed time, and a null Calendar both give 0.
        // Callers can't tell a failed parse from the epoch.
        return try {
            ISO8601Date.ISO8601.toCalendar(time)?.timeInMillis ?: 0
        } catch (ex: Throwable) {
            0
        }
    }

    /**
     * Parsed again on each read, with no cache, so it always reflects the current start_time.
     */
    val startMillis: Long get() {
        return parseTimeMillis(start_time)
    }

    fun getEndMillis(): Long {
        return parseTimeMillis(end_time)
    }

    //endregion Methods

    fun isNow(): Boolean {
        val startMillis = this.startMillis
        val endMillis = getEndMillis()
        val now = System.currentTimeMillis()
        // Both bounds are inclusive. An unparseable start gives 0, so only the end is checked. An
        // unparseable end gives 0, so the result is false.
        return startMillis <= now && now <= endMillis
    }

    companion object {

        /**
         * Matches the start_time column name, for use in queries built as strings.
         */
        const val COLUMN_START_TIME = "start_time"

        var SPECIAL_ARTIST_TYPE = "special"
    }
}
