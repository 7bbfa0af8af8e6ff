package com.briterio.calendar.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the target item to the centre of the list. */
class CalendarFilterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * The distance that puts the item's centre on the box's centre. snapPreference is ignored.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
}
