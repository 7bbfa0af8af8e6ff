/*
 * Shows a vertical list of performances for a calendar day. setCollection supplies the data: on
 * the first call it creates a bindable adapter, and on later calls it reuses that adapter. On each
 * later update it finds the performance whose start time is closest to the row currently at the
 * top, then scrolls that performance back to the top. Saved state keeps the first visible position
 * in a Bundle that wraps the superclass state, and restoring scrolls back there. Tapping a
 * CalendarPerformanceView row opens the artist route for that performance.
 */
package com.briterio.calendar.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.collections.collections.observable.ArrayListObservable
import com.briterio.base.Configuration
import com.briterio.base.ConfigurationProvider
import com.briterio.base.CoreApp
import com.briterio.base.decorator.GroupItemDecoration
import com.briterio.base.model.provider.DataProviders
import com.briterio.calendar.R
import com.briterio.core.date.DateRes
import com.briterio.core.date.formatter.format
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.performers.model.database.entity.Performance
import com.briterio.performers.view.ArtistViewData
import com.briterio.performers.view.ArtistViewPerformanceData
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator
import kotlin.math.max

class CalendarLineupView : RecyclerView, BindableRecycleViewAdapter.ItemClickListener {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Both constructors call this. Setting clipToPadding to false lets rows draw into the large
     * bottom padding that the insets listener computes.
     */
    private fun init(context: Context, attrs: AttributeSet?) {

        clipToPadding = false
        layoutManager = LinearLayoutManager(context)
        itemAnimator = SlideInDownAnimator()
        val decoration = GroupItemDecoration(context)
        addItemDecoration(decoration)
        // Bottom padding lets the last items scroll up to the top of the list
        Insetter.setOnApplyInsetsListener(this, OnApplyInsetsListener { view, windowInsets, initialState ->
            val currentPadding = measuredHeight - (ScreenUtils.getWidthPx(context) / 2) - decoration.padding;
            // Padding is the view height minus half the screen width minus the decoration padding.
            // For example, with a height of 1600, a width of 1080 and a decoration padding of 20,
            // that gives 1040, which beats a bottom inset of 48. Before the first measure,
            // measuredHeight is 0, so the inset value wins.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                max(currentPadding, windowInsets.systemWindowInsetBottom + initialState.paddings.bottom)
            )
        })
        // The padding depends on measuredHeight, so insets are requested here and again after
        // every layout in onLayout.
        requestApplyInsets()
    }

    val config: Configuration = DataProviders.from(context)[ConfigurationProvider::class.java].configuration


    // Aligns the target item with the top of the list
    private val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    /**
     * The one shared scroller is retargeted on every call, so a new request replaces the previous
     * target.
     */
    override fun smoothScrollToPosition(position: Int) {
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Holds the last list passed to setCollection. onItemClicked indexes into it by adapter
     * position, so it must stay in step with the adapter contents.
     */
    var collection: List<Performance>? = null
        private set

    /**
     * Starts at -1 and is only written by setCollection, which stores the start time of the row it
     * scrolls to.
     */
    var targetTimestamp: Long = -1

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // Stays -1 when there is no LinearLayoutManager or no row is visible.
        val firstVisiblePos = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        bundle.putInt("firstVisiblePos", firstVisiblePos)
        bundle.putParcelable("super", super.onSaveInstanceState())

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // If the state is not a Bundle, the superclass receives null, and a negative or missing
        // position skips the scroll.
        super.onRestoreInstanceState((state as? Bundle)?.getParcelable("super"))

        val firstVisiblePos = (state as? Bundle)?.getInt("firstVisiblePos", -1)
        if (firstVisiblePos != null && firstVisiblePos >= 0)
            scrollTo(firstVisiblePos)
    }

    fun setCollection(newCollection : List<Performance>, editionDay : EditionDate?) {
        val observableCollection = ArrayListObservable(newCollection)


        // Keep the list near the start time that was visible before the update
        var firstVisiblePos : Int = -1
        // On the first call collection is null, so firstVisiblePos stays -1 and no scroll happens.
        if (this.collection != null) {
            val currentFirstVisiblePos = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
            if (currentFirstVisiblePos >= 0 && currentFirstVisiblePos < this.collection!!.size) {
                val currentTimestamp = this.collection!![currentFirstVisiblePos].startMillis
                // If the top row starts at 14:00 and the new rows start at 13:30, 14:10 and 15:00,
                // the differences are 30, 10 and 60 minutes, so index 1 is picked. Ties keep the
                // earliest index, and an empty list yields null.
                val newFirstVisiblePos = newCollection.indices.minByOrNull {
                    Math.abs(newCollection[it].startMillis - currentTimestamp)
                }
                if (newFirstVisiblePos != null)
                    firstVisiblePos = newFirstVisiblePos
            }
        }
        this.collection = newCollection
        val adapter = adapter
        // When an adapter already exists, only its collection is swapped and a full refresh is
        // signalled. The early return keeps a second adapter from being created.
        if (adapter is BindableRecycleViewAdapter<*>) {
            val adapter = adapter as BindableRecycleViewAdapter<Performance>
            adapter.setCollection(
                ArrayListObservable(
                    newCollection
                ),
                true
            )
            adapter.notifyDataSetChanged()
            if (firstVisiblePos >= 0 && firstVisiblePos < newCollection.size) {
                targetTimestamp = newCollection[firstVisiblePos].startMillis
                scrollTo(firstVisiblePos)
            }
            return
        }

        setAdapter(object : BindableRecycleViewAdapter<Performance>(
            context,
            R.layout.calendar_view_performance,
            observableCollection
        ) {

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Rows with no item are left unbound.
                val performance : Performance? = getItem(position)
                if(performance == null) return

                (holder.itemView as IBindableView<ArtistViewData>).bind(
                    ArtistViewPerformanceData(performance)
                )

                // txt_info is looked up with a safe call, so layouts without it skip the date
                // text.
                holder.itemView.findViewById<TextView>(R.id.txt_info)?.text = format(DateRes.PerformanceCalendar, context, performance, editionDay)

                holder.itemView.setOnClickListener {
                    // The position is read at tap time, so it reflects where the row sits then
                    // rather than where it was bound.
                    this@CalendarLineupView.onItemClicked(it, holder.bindingAdapterPosition)
                }
            }

        })


        if (firstVisiblePos >= 0 && firstVisiblePos < newCollection.size) {
            targetTimestamp = newCollection[firstVisiblePos].startMillis
            scrollTo(firstVisiblePos)
        }
    }

    /**
     * Posting defers the scroll until after pending layout, so the refreshed items exist. Offset 0
     * puts the row at the top edge. The return value reports whether the runnable was queued.
     */
    private fun scrollTo(position: Int) : Boolean {
        return post {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        requestApplyInsets()
    }

    override fun onItemClicked(obj: Any, position: Int) {
        // Only taps on CalendarPerformanceView rows navigate, and the position indexes collection.
        if (obj is CalendarPerformanceView) {
            val app = CoreApp.from(context)
            val performance = collection!![position]
            val uri = app.uriBuilder
                .setPath("artists/" + performance.artist_id)
                .setParam("performanceId", performance.id.toString())
                .setParam("tracking", "calendar")
                .setParam("keep_current_menu_selection", "true")
                .build()
            app.open(context, uri, null)
        }
    }
}
