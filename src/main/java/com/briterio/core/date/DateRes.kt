package com.briterio.core.date

import androidx.annotation.StringRes
import com.briterio.base.R

/**
 * The string patterns of a kind of date label; "{x}" in a pattern is a SimpleDateFormat pattern x
 * (see DateFormatHelper).
 */
sealed class DateRes {

    /**
     * Open so objects such as PerformanceCalendar can fix the three strings.
     */
    open class Performance(
        @StringRes val noTimes: Int,
        @StringRes val fixedDate: Int,
        @StringRes val dynamicDate: Int
    ) : DateRes()

    /**
     * Open so objects such as PracticalPage and NewsCard can fix the two strings.
     */
    open class DayMonthYear(@StringRes val sameYear: Int, @StringRes val otherYear: Int) : DateRes()

    object PerformanceCalendar : Performance(
        R.string.date_day_performance_calendar_item_notimes,
        R.string.date_day_performance_calendar_item_fixed,
        R.string.date_day_performance_calendar_item_dynamic
    )

    object PracticalPage : DayMonthYear(R.string.date_day_page_sameyear, R.string.date_day_page_otheryear)

    object NewsCard : DayMonthYear(R.string.date_day_card_newspost_sameyear, R.string.date_day_card_newspost_otheryear)
}
