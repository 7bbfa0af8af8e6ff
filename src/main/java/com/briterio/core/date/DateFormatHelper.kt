package com.briterio.core.date

import co.novemberfive.android.orm.type.ISO8601Date
import com.briterio.edition.model.database.entity.EditionDate
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateFormatHelper {

    /**
     * Matches "{x}" with no braces inside. Group 1 is the text between them.
     */
    private val placeholder = "\\{([^}]*)\\}".toRegex()

    /**
     * "{date_name}" becomes the edition day's name.
     */
    fun replaceEditionDatePlaceholders(pattern: String, editionDate: EditionDate): String =
        pattern.replace("{date_name}", editionDate.name.orEmpty())

    /**
     * Each "{x}" becomes the date formatted with the SimpleDateFormat pattern x in the edition's
     * time zone, e.g. "{EEE} {d} {MMM}" gives "Fri 18 Jul"; a placeholder that is no such pattern
     * is dropped.
     */
    fun replaceFormatDatePlaceholders(pattern: String, date: Date, editionDate: EditionDate?): String =
        placeholder.replace(pattern) {
            try {
                // Uses the default locale, so "{EEE}" gives the local weekday name.
                SimpleDateFormat(it.groupValues[1]).apply { timeZone = zone(editionDate) }.format(date)
            } catch (e: IllegalArgumentException) {
                ""
            }
        }

    /**
     * The time of day in the locale's short form, in the edition's time zone.
     */
    fun formatTime(date: Date, editionDate: EditionDate?): String =
        DateFormat.getTimeInstance(DateFormat.SHORT).apply { timeZone = zone(editionDate) }.format(date)

    /**
     * A null day or time_zone falls back to the device's zone. An unknown zone id gives GMT.
     */
    private fun zone(editionDate: EditionDate?) = editionDate?.time_zone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
}

/**
 * Null when the text is null or no ISO 8601 date.
 */
fun isoStringToCalendar(iso: String?): Calendar? = try {
    iso?.let { ISO8601Date.ISO8601.toCalendar(it) }
} catch (e: ParseException) {
    null
}
