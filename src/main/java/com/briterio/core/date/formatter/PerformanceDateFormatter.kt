/*
 * Builds the display text for one performance: a date part from a localized pattern and, unless
 * start equals end, a time part with start, end and an optional zone label. The receiver's ids
 * pick the pattern: noTimes for a single moment, fixedDate for "fixed" edition dates, dynamicDate
 * otherwise. Edition-date placeholders are filled before the date is formatted from the start
 * calendar. The result is null when there is no start calendar or when both parts are empty.
 */
package com.briterio.core.date.formatter

import android.content.Context
import com.briterio.base.R
import com.briterio.core.date.DateFormatHelper
import com.briterio.core.date.DateRes
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.performers.model.database.entity.Performance
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Quoted parentheses around the zone name only; this formatter is shared across calls, so its
 * timeZone is overwritten before every format.
 */
private val timezoneFormatter by lazy { SimpleDateFormat("'('z')'", Locale.getDefault()) }

/**
 * hide_start_time shows only the end time, hide_end_time only the start time. Setting both hides the times.
 */
internal fun DateRes.Performance.format(context: Context, performance: Performance, editionDate: EditionDate?): String? {
    var date = ""
    var time = ""

    // Without a start calendar there is nothing to show, so no text at all is returned.
    val initialCal = performance.getCal(performance.start_time, editionDate?.time_zone) ?: return null

    val onlyStartTime = performance.start_time == performance.end_time

    var pattern = context.getString(
        when {
            onlyStartTime -> noTimes
            editionDate?.type == "fixed" -> fixedDate
            else -> dynamicDate
        }
    )

    if (editionDate != null) {
        // A single-moment performance uses the edition date's own name; otherwise the name is
        // looked up for the start's date.
        val dayName = when (onlyStartTime) {
            true -> editionDate.name
            else -> editionDate.getNameForDate(initialCal)
        }.orEmpty()
        pattern = pattern.replace("\\{day_name\\}".toRegex(), dayName)
        pattern = DateFormatHelper.replaceEditionDatePlaceholders(pattern, editionDate)
    }

    date = DateFormatHelper.replaceFormatDatePlaceholders(pattern, initialCal.time, editionDate)

    if (!onlyStartTime) {
        val startTimeStr = DateFormatHelper.formatTime(initialCal.time, editionDate)

        // calculate the end date
        val endCal = performance.getCal(performance.end_time, editionDate?.time_zone)
        val endTimeStr = endCal?.let { DateFormatHelper.formatTime(it.time, editionDate) }

        var timezone = ""
        val timezoneEdition = initialCal.timeZone
        val timezoneDevice = TimeZone.getDefault()
        // Offsets are compared at the start instant, so daylight saving is taken into account; the
        // label appears only when they differ, e.g. 3,600,000 ms for the edition against 0 on the
        // device.
        if (timezoneEdition.getOffset(initialCal.timeInMillis) != timezoneDevice.getOffset(initialCal.timeInMillis)) {
            timezoneFormatter.timeZone = timezoneEdition
            timezone = timezoneFormatter.format(initialCal.time)
        }

        // A string resource set to "true" hides end times for every performance, whatever each one
        // says; an end time that can't be read is hidden too.
        val hideEndTime = endTimeStr == null || performance.hide_end_time || (context.getString(R.string.hidePerformanceEndTimes) == "true")
        val hideStartTime = performance.hide_start_time

        // With both times hidden the time part is empty, so only the date is shown; with neither
        // hidden, start and end are joined by the time separator.
        time = when {
            hideStartTime && hideEndTime -> "" // full allday
            hideStartTime -> "$endTimeStr $timezone" // only end time
            hideEndTime -> "$startTimeStr $timezone" // only start time
            else -> "$startTimeStr${context.getString(R.string.date_separator_time_time)}$endTimeStr $timezone"
        }
    }

    val separator = context.getString(R.string.date_separator_day_time)

    return when {
        date.isNotEmpty() && time.isNotEmpty() -> date + separator + time
        date.isNotEmpty() -> date
        else -> time.takeIf { it.isNotEmpty() }
    }

}
