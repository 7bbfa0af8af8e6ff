package com.briterio.schedule.view.scheduleview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One block of the timetable: a stage's title, a performance or a stage host, from startTime to endTime. */
class ScheduleEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class EntryType { Performance, StageHost, Stage }

    /** The row (stage) the entry sits in, or -1 to leave it out. */
    var categoryIndex = -1
    /**
     * The fragment always sets these. The times are epoch millis and stay 0 until then.
     */
    var entryType = EntryType.Performance
    var startTime = 0L
    var endTime = 0L
}
