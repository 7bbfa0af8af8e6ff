package com.briterio.edition.model.database.entity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A festival day. A "fixed" day shows its own name; any other takes the weekday of a date.
 * start_time and end_time are ISO 8601; a day may run past midnight.
 */
class EditionDate {
    var id: Int = 0
    var name: String? = null
    var type: String? = null
    var date: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var time_zone: String? = null

    /**
     * The weekday is in the day's own time zone when time_zone is set, otherwise the device's. A
     * new formatter is built on each call.
     */
    fun getNameForDate(cal: Calendar): String? = SimpleDateFormat("EEEE", Locale.getDefault())
        .apply { time_zone?.let { timeZone = TimeZone.getTimeZone(it) } }
        .format(cal.time)
}
