/*
 * Builds a day's timetable from the stage, performance and stage host providers and shows it in a
 * horizontally scrolled RecyclerView. Picking a day calls showDay. showDay turns the filtered
 * stages into a flat list of Entry items, one row index per stage, and installs a fresh layout
 * manager, decorations and adapter each time. The now line decoration is kept in nowLine so that
 * the list's touch listener can pass taps to it.
 */
package com.briterio.schedule.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.orm.type.ISO8601Date
import com.briterio.advancedfilter.AdvanceFilterViewModel
import com.briterio.advancedfilter.ViewModelSingleton
import com.briterio.advancedfilter.entity.FilterItem
import com.briterio.base.CoreApp
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreFragment
import com.briterio.calendar.view.CalendarFilterView
import com.briterio.calendar.viewmodel.CalendarViewModel
import com.briterio.core.date.DateFormatHelper
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.model.provider.StageDataProvider
import com.briterio.performers.view.showPerformersData
import com.briterio.schedule.R
import com.briterio.schedule.util.ScheduleScale
import com.briterio.schedule.view.scheduleview.ScheduleEntryView
import com.briterio.schedule.view.scheduleview.ScheduleEntryView.EntryType
import com.briterio.schedule.view.scheduleview.horizontal.HorizontalNowLineDecoration
import com.briterio.schedule.view.scheduleview.horizontal.HorizontalScheduleLayoutManager
import com.briterio.schedule.view.scheduleview.horizontal.RowDimensions
import com.briterio.schedule.view.scheduleview.horizontal.StickyContentDecoration
import com.briterio.stagehosts.provider.StageHostDataProvider

/**
 * The timetable of a day: a row per stage (title above, performances placed by time, hosts below), the now
 * line, and the filter that picks the stages and genres.
 */
class ScheduleFragment : CoreFragment(R.layout.schedule_fragment) {

    /**
     * One block to draw: row is the stage's index among the shown stages, and start and end are
     * epoch milliseconds. artistId, when set, makes the block open that artist.
     */
    private class Entry(val row: Int, val type: EntryType, val start: Long, val end: Long, val title: String?,
                        val info: String?, val color: Int, val artistId: String?)

    private var nowLine: HorizontalNowLineDecoration? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val days = view.findViewById<CalendarFilterView>(R.id.dayselector)
        days.onItemSelected = { item, _, _ -> showDay(view, item.date) }
        // Consumes a finger lift only when the now line reports it handled that point. Before any
        // day is shown, nowLine is null and every touch passes on to the list.
        view.findViewById<RecyclerView>(R.id.recyclerview).addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) =
                e.action == MotionEvent.ACTION_UP && nowLine?.handleTouch(e.x, e.y) == true
        })
        // Opens the filter screen through the app's URI routing; showDay reads the shared filter
        // view model again on each call, so the next day shown uses the new choice.
        view.findViewById<View>(R.id.btn_filter).setOnClickListener {
            CoreApp.from(it.context).let { app -> app.open(it.context, app.uriBuilder.setPath("timetable/filter").build(), null) }
        }
        // Binding the days again selects one, which shows it.
        showPerformersData { days.bind(ViewModelSingleton.get(requireActivity(), CalendarViewModel::class.java).days) }
    }

    /**
     * Turns an ISO 8601 string into epoch milliseconds; any exception while parsing gives 0
     * instead of propagating.
     */
    private fun millis(iso: String?) = try { ISO8601Date.ISO8601.toCalendar(iso).timeInMillis } catch (e: Exception) { 0L }

    private fun showDay(view: View, day: EditionDate) {
        val context = view.context
        val filter = ViewModelSingleton.get(requireActivity(), AdvanceFilterViewModel::class.java)
        val providers = DataProviders.from(context)
        // Stages come in the filter's order, already narrowed by the tags filter in the provider,
        // and only stages left selected are kept. A row index therefore counts shown stages only.
        val stages = filter.ordered(providers.get(StageDataProvider::class.java).getScheduleStages(day.id, filter.tagsFilter))
            .filter { filter.isFilterItemSelected(FilterItem.StageItem(it)) }
        val start = millis(day.start_time)
        val end = millis(day.end_time)
        val entries = ArrayList<Entry>()
        stages.forEachIndexed { row, stage ->
            val color = stage.color?.let { Color.parseColor(it) } ?: Color.LTGRAY
            entries += Entry(row, EntryType.Stage, start, end, stage.name, null, color, null)
            // Performances whose start and end time strings are equal are dropped, so zero-length
            // slots get no block.
            providers.get(ArtistDataProvider::class.java)
                .getPerformances(day.id.toString(), stage.getId(), "show_in_schedule", filter.tagsFilter)
                .filter { it.start_time != it.end_time }
                .forEach { p ->
                    val time = listOf(p.startMillis, p.getEndMillis()).joinToString(" - ") { DateFormatHelper.formatTime(java.util.Date(it), day) }
                    entries += Entry(row, EntryType.Performance, p.startMillis, p.getEndMillis(), p.name ?: p.artist?.get()?.name, time, Color.WHITE, p.artist_id)
                }
            // Only hosts overlapping the day's window are fetched, and they come sorted by start
            // time.
            providers.get(StageHostDataProvider::class.java).getStageHosts(stage.getId(), start, end).forEach { h ->
                entries += Entry(row, EntryType.StageHost, h.startMillis, h.endMillis, h.name, null, color, null)
            }
        }
        // Every row has the same height: a 32 dp title, 64 dp of content and a 24 dp host band,
        // 120 dp in all. At a density of 2, row 3 starts at 3 × 240 = 720 px.
        val title = ScreenUtils.dp2px(context, 32f)
        val content = ScreenUtils.dp2px(context, 64f)
        val host = ScreenUtils.dp2px(context, 24f)
        val rows = stages.indices.map { RowDimensions(it * (title + content + host), title, content, host) }
        // Dividing the width of one hour by 3,600,000 ms gives pixels per millisecond; an hour 300
        // px wide gives about 0.0000833 px per ms.
        val layoutManager = HorizontalScheduleLayoutManager(rows, start, end, ScheduleScale.getHourWidth(context, day) / 3600000.0)
        layoutManager.scrollToTime(System.currentTimeMillis())
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerview)
        // showDay runs on every day change, so earlier decorations are removed first; otherwise
        // sticky titles and now lines would stack up.
        while (recycler.itemDecorationCount > 0) recycler.removeItemDecorationAt(0)
        nowLine = HorizontalNowLineDecoration(0, context, day, start) {
            // Posted: the list's own touch handling would stop a scroll started within the tap.
            recycler.post {
                // The delta centres the current time in the list's width; a null delta leaves the
                // scroll as it is.
                val delta = layoutManager.getScrollDeltaToCenterOnTime(System.currentTimeMillis(), recycler.width)
                delta?.let { recycler.smoothScrollBy(it, 0) }
            }
        }
        recycler.addItemDecoration(StickyContentDecoration(0))
        recycler.addItemDecoration(nowLine!!)
        recycler.layoutManager = layoutManager
        recycler.adapter = EntryAdapter(entries)
    }

    /**
     * Shows the flat entry list; every item inflates the same layout and is cast to
     * ScheduleEntryView on bind.
     */
    private class EntryAdapter(private val entries: List<Entry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.schedule_entry_view, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = entries[position]
            (holder.itemView as ScheduleEntryView).apply {
                categoryIndex = entry.row
                entryType = entry.type
                startTime = entry.start
                endTime = entry.end
                backgroundTintList = android.content.res.ColorStateList.valueOf(entry.color)
                findViewById<TextView>(R.id.txt_title).text = entry.title
                findViewById<TextView>(R.id.txt_info).text = entry.info
                // Blocks without an artist get a null listener, which also clears any listener a
                // recycled view still carries.
                setOnClickListener(entry.artistId?.let { id -> View.OnClickListener {
                    CoreApp.from(context).let { app -> app.open(context, app.uriBuilder.setPath("artists/$id").setParam("tracking", "schedule").build(), null) }
                } })
            }
        }
    }
}
