package com.briterio.core.date.formatter

import android.content.Context
import com.briterio.core.date.DateFormatHelper
import com.briterio.core.date.DateRes
import java.util.Calendar

/**
 * The date with the pattern for this year or, for another year, the one that shows the year.
 */
fun DateRes.DayMonthYear.format(context: Context, calendar: Calendar?): String? {
    // A null calendar gives null. Only the year is compared, against the current year in the
    // default time zone.
    calendar ?: return null
    val thisYear = calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
    return DateFormatHelper.replaceFormatDatePlaceholders(context.getString(if (thisYear) sameYear else otherYear), calendar.time, null)
}
