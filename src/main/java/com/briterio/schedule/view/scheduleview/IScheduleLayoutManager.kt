package com.briterio.schedule.view.scheduleview

/**
 * Used to communicate with the vertical/horizontal layout managers
 */
interface IScheduleLayoutManager {

    /**
     * Returns false and leaves the scroll untouched when the time lies outside the data window;
     * otherwise the offset only takes effect on the next structural layout.
     */
    fun scrollToTime(timeMillis: Long): Boolean

    /**
     * Returns the scrolldelta that needs to be applied to the layoutmanager
     * in order to place a certain timeMillis in the middle
     */
    fun getScrollDeltaToCenterOnTime(timeMillis: Long, viewWidth: Int): Int?

    fun getFirstVisibleTime(): Long

    fun getScrollX(): Int

    fun getScrollY(): Int
}
