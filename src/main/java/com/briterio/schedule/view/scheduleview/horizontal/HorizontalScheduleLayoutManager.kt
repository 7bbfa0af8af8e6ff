/*
 * Places every adapter item, each of which must be a ScheduleEntryView, on a time grid. Its x
 * comes from the entry's start and end times relative to dataWindowStart multiplied by scale, and
 * its y comes from the RowDimensions of its category and its entry type. All items are attached at
 * once, and scrolling only offsets the existing children. The horizontal scroll position is not
 * stored: it is recomputed from the first child's current left against its unscrolled left. The
 * vertical position is tracked in currentScrollOffsetY. scrollToTime only records
 * initialScrollOffsetX, which is applied in onLayoutChildren when the structure has changed.
 */
package com.briterio.schedule.view.scheduleview.horizontal

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.briterio.schedule.view.scheduleview.IScheduleLayoutManager
import com.briterio.schedule.view.scheduleview.ScheduleEntryView

/**
 * LayoutManager that displays all content inside the ScheduleView.
 * Performances are placed according to their start and end time.
 * Stages and Hosts are placed in their own part of each row.
 */
class HorizontalScheduleLayoutManager(
    private val rowDimensions: List<RowDimensions>,
    private val dataWindowStart: Long,
    private val dataWindowEnd: Long,
    private val scale: Double,
    private var initialScrollOffsetX: Int = 0,
    private var initialScrollOffsetY: Int = 0,
) : RecyclerView.LayoutManager(), IScheduleLayoutManager {

    /**
     * Width available to content inside the left and right padding.
     */
    private fun getHorizontalSpace(): Int = width - paddingRight - paddingLeft

    /**
     * Current scroll position of vertical scrolling (=horizontal view)
     */
    private var currentScrollOffsetY = 0

    /**
     * The default height is the first row's content height. fillGrid sets each view's real size.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            rowDimensions.firstOrNull()?.contentHeight?.toInt() ?: 0
        )
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(c, attrs)
        lp.height = rowDimensions.firstOrNull()?.contentHeight?.toInt() ?: 0
        return lp
    }

    override fun canScrollVertically(): Boolean {
        // Both scroll methods also return 0 when there are no children.
        return childCount > 0
    }

    override fun canScrollHorizontally(): Boolean {
        return childCount > 0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // After a structure change, all views are scrapped, so fillGrid finds no cached views and
        // builds every item at its unscrolled position.
        if (state.didStructureChange())
            detachAndScrapAttachedViews(recycler)

        fillGrid(recycler)

        if( state.didStructureChange() ){
            // Apply initial scroll state
            currentScrollOffsetY = 0
            // The offset is reset first so that scroll clamping starts from the unscrolled layout.
            // Both scroll methods accept a null state.
            scrollVerticallyBy(-initialScrollOffsetY, recycler, null)
            scrollHorizontallyBy(initialScrollOffsetX, recycler, null)
        }
    }

    /**
     * Insert, remove and update views based on data set
     */
    private fun fillGrid(recycler: RecyclerView.Recycler) {
        // Children are keyed by child index but looked up below by adapter position, so a cached
        // view is reused for position i only when it was the i-th child.
        val oldViewCache = SparseArray<View>(childCount)
        if (childCount != 0) {
            for (i in 0 until childCount) {
                oldViewCache.put(i, getChildAt(i))
            }
            //Detach views instead of recycling; they are re-attached or recycled below
            for (i in 0 until oldViewCache.size()) {
                // Detaching rather than removing keeps each view's current bounds, including its
                // scroll offset, for re-attaching.
                detachView(oldViewCache.valueAt(i))
            }
        }

        // Insert new items into layout
        for (i in 0 until itemCount) {                                                                            // Loop through data set
            val view = oldViewCache[i]
            if (view == null) {// Add new view
                // Any view that is not a ScheduleEntryView makes layout throw.
                val newView = recycler.getViewForPosition(i)
                if(newView is ScheduleEntryView){
                    addView(newView)

                    // A view with categoryIndex -1 stays attached but is never measured or laid
                    // out.
                    if(newView.categoryIndex == -1) continue // Need to skip

                    // categoryIndex must be a valid index into rowDimensions.
                    val dimensions = rowDimensions[newView.categoryIndex]
                    // Each row stacks its stage title at startY, performances below it, and the
                    // stage host below the content. For example, with startY 100, title 40 and
                    // content 80, a Stage runs from 100 to 140, a Performance from 140 to 220, and
                    // a StageHost starts at 220.
                    val top = when(newView.entryType){
                        ScheduleEntryView.EntryType.Performance -> (paddingTop + dimensions.startY + dimensions.stageTitleHeight).toInt()
                        ScheduleEntryView.EntryType.StageHost -> (paddingTop + dimensions.startY + dimensions.stageTitleHeight + dimensions.contentHeight).toInt()
                        ScheduleEntryView.EntryType.Stage -> (paddingTop + dimensions.startY).toInt()
                    }

                    val height = when(newView.entryType){
                        ScheduleEntryView.EntryType.Performance -> dimensions.contentHeight
                        ScheduleEntryView.EntryType.StageHost -> dimensions.stageHostHeight
                        ScheduleEntryView.EntryType.Stage -> dimensions.stageTitleHeight
                    }.toInt()

                    // For example, with scale 0.0001 px/ms, an entry from 30 to 60 minutes after
                    // the window start spans 180 to 360 px, plus paddingLeft.
                    val left = ((newView.startTime - dataWindowStart) * scale).toInt() + paddingLeft
                    val bottom = top + height
                    val right = ((newView.endTime - dataWindowStart) * scale).toInt() + paddingLeft

                    // An end time before the start time gives a width of zero, and the right edge
                    // is clamped the same way.
                    newView.layoutParams?.width = (right - left).coerceAtLeast(0)
                    newView.layoutParams?.height = (bottom - top).coerceAtLeast(0)
                    measureChildWithMargins(newView, 0, 0)

                    layoutDecorated(newView, left, top, right.coerceAtLeast(left), bottom)
                }else{
                    throw RuntimeException("Not a ScheduleEntryView")
                }

            } else { // Re-attach old view
                // A re-attached view keeps its previous bounds and is removed from the cache.
                // Whatever remains in the cache has no matching adapter position.
                attachView(view)
                oldViewCache.remove(i)
            }
        }

        // Remove unused views
        for (i in 0 until oldViewCache.size()) {
            // Leftover views are handed back to the recycler.
            recycler.recycleView(oldViewCache.valueAt(i))
        }
    }

    /**
     * The first child must be a ScheduleEntryView.
     */
    override fun getScrollX(): Int {
        // Determine scroll offset from the first child, so it can be used by recyclerview stickyheaders
        val child = getChildAt(0)
        return if (child == null) {
            0
        } else {
            val start =
                ((((child as ScheduleEntryView).startTime - dataWindowStart) * scale).toInt()) + paddingLeft
            // For example, an unscrolled left of 180 and a current left of 80 give -100. The value
            // is zero or negative once scrolled toward later times.
            getDecoratedLeft(child) - start
        }
    }

    override fun getScrollY(): Int {
        // The offset is negated so the sign follows getScrollX.
        return -currentScrollOffsetY
    }

    //region Horizontal Scrolling ------------------------------------------------------------------
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): Int {
        if (childCount == 0) return 0

        //Determine scroll limits based on the position of the first child
        val child = getChildAt(0)
        val start = ((((child as ScheduleEntryView).startTime - dataWindowStart) * scale).toLong()) + paddingLeft
        // end is the full timeline width including both paddings. When that fits in the view,
        // there is nothing to scroll.
        val end = (((dataWindowEnd - dataWindowStart) * scale).toInt()) + paddingLeft + paddingRight
        val maxDx = end - getHorizontalSpace()
        if (maxDx <= 0) return 0

        //Limit scrolls to the available space
         val scrolled = -(if (dx > 0) {
             // Forward scrolling stops when the timeline end reaches the right edge. The current
             // offset is start minus the decorated left. With end 2000, space 1000 and offset 300,
             // at most 700 is allowed.
             dx.coerceAtMost((getDecoratedLeft(child) + end - start - getHorizontalSpace()).toInt())
         } else {
             // Backward scrolling is limited to the current offset, so the window start cannot
             // move past the left padding.
             dx.coerceAtLeast((getDecoratedLeft(child) - start).toInt())
         })

        offsetChildrenHorizontal(scrolled)
        // Returns the distance actually consumed, which RecyclerView uses to detect reaching an
        // edge.
        return -scrolled
    }
    //endregion ------------------------------------------------------------------------------------

    //region Vertical Scrolling --------------------------------------------------------------------
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): Int {
        if (childCount == 0) return 0
        // The scroll range ends at the bottom of the last row, so the last entry in rowDimensions
        // must be the lowest row.
        val lastDimensions = rowDimensions.lastOrNull()
        val maxDy: Int = paddingTop + (lastDimensions?.let {
            (it.startY + it.contentHeight + it.stageTitleHeight + it.stageHostHeight).toInt()
        } ?: 0)
        if (maxDy <= height - paddingBottom) return 0

        //Limit scrolls to the available space
        val newScrollOffset = currentScrollOffsetY + dy
        // Keeps the offset between 0 and maxDy - height + paddingBottom. For example, with maxDy
        // 1500, height 1000, offset 400 and dy 200, the new offset 600 exceeds 500, so only 100 is
        // scrolled.
        val scrolled: Int = if (newScrollOffset > maxDy - height + paddingBottom) {
            (maxDy - height - currentScrollOffsetY) + paddingBottom
        } else if (newScrollOffset < 0) {
            -currentScrollOffsetY
        } else {
            dy
        }

        //Save state
        currentScrollOffsetY += scrolled

        // Children move opposite to the scroll direction.
        offsetChildrenVertical(-scrolled)
        return scrolled
    }
    //endregion ------------------------------------------------------------------------------------

    override fun getFirstVisibleTime(): Long {
        val scrollOffset = -getScrollX()
        // The pixel offset is turned back into time. For example, a scrollX of -360 with scale
        // 0.0001 gives 3,600,000 ms after the window start.
        return (dataWindowStart + (scrollOffset / scale).toLong())
    }

    override fun scrollToTime(timeMillis: Long): Boolean {
        val start = dataWindowStart
        val end = dataWindowEnd
        // A time outside the data window is rejected and nothing is stored.
        if(timeMillis > end || timeMillis < start) return false
        // Stored only. The offset takes effect on the next layout with a structure change.
        this.initialScrollOffsetX = ((timeMillis - start) * scale).toInt()
        return true
    }

    /**
     * Returns the scrolldelta that needs to be applied to the layoutmanager
     * in order to place a certain timeMillis in the middle
     */
    override fun getScrollDeltaToCenterOnTime(timeMillis: Long, viewWidth: Int): Int? {
        val timeStart = dataWindowStart
        val end = dataWindowEnd
        // Returns null for a time outside the data window.
        if(timeMillis > end || timeMillis < timeStart) return null
        val offsetToCurrentTime = ((timeMillis - timeStart) * scale).toInt()
        val delta = offsetToCurrentTime - viewWidth / 2
        // The result is the target offset minus the current offset. For example, a time at 5000px
        // in a 1000px view targets 4500, and with a current offset of 300 the delta is 4200.
        return delta - (-getScrollX())
    }
}
