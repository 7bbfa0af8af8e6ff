package com.briterio.schedule.util

import android.content.Context
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.schedule.R

/**
 * The fragment divides the hour width by 3600000 to get pixels per millisecond.
 */
object ScheduleScale {
    /** Pixel width of one hour of the timetable. */
    fun getHourWidth(context: Context, editionDate: EditionDate?): Float =
        context.resources.getDimension(R.dimen.schedule_hour_width)
}
