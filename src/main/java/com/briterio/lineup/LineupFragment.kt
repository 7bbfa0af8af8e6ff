/*
 * Shows a day's line-up. Choosing a day in the selector stores its id on the shared
 * LineupViewModel, rebuilds the stage pager for that day's line-up stages and replaces the tab row
 * with one tab per pager page. The days are bound inside showPerformersData.
 */
package com.briterio.lineup

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.briterio.advancedfilter.ViewModelSingleton
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreFragment
import com.briterio.calendar.view.CalendarFilterView
import com.briterio.calendar.viewmodel.CalendarViewModel
import com.briterio.lineup.performance.adapter.LineupStageAdapter
import com.briterio.lineup.performance.viewmodel.LineupViewModel
import com.briterio.performers.model.provider.StageDataProvider
import com.briterio.performers.view.showPerformersData

/** The line-up of a day: a page of artists per stage, under tabs in the stages' colours. */
class LineupFragment : CoreFragment(R.layout.lineup_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val days = view.findViewById<CalendarFilterView>(R.id.dayselector)
        // Only the selected item's date id is used; the other two listener arguments are ignored.
        days.onItemSelected = { item, _, _ -> showDay(view, item.date.id) }
        // Binding the days again selects one, which shows it.
        showPerformersData { days.bind(ViewModelSingleton.get(requireActivity(), CalendarViewModel::class.java).days) }
    }

    private fun showDay(view: View, dayId: Int) {
        val activity = requireActivity()
        // Setting dateId clears the view model's cached stage data, so the pages built below load
        // the new day.
        ViewModelSingleton.get(activity, LineupViewModel::class.java).dateId = dayId
        val stages = DataProviders.from(activity).get(StageDataProvider::class.java).getLineupStages(dayId)
        val pager = view.findViewById<ViewPager>(R.id.viewpager)
        val adapter = LineupStageAdapter(activity, stages, view.layoutDirection, dayId)
        // Each day change gets a fresh adapter, which replaces every page.
        pager.adapter = adapter
        val tabs = view.findViewById<LinearLayout>(R.id.stage_tabs)
        // The old tabs are removed first; otherwise switching days would append a second row of
        // tabs.
        tabs.removeAllViews()
        for (i in 0 until adapter.count) tabs.addView(TextView(activity).apply {
            text = adapter.getPageTitle(i)
            setBackgroundColor(adapter.getTabColor(i))
            setTextColor(adapter.getTextColor(i))
            // This padding is in raw pixels, not dp.
            setPadding(32, 24, 32, 24)
            // Tapping a tab moves the pager to the page with the same index; each listener
            // captures its own i.
            setOnClickListener { pager.currentItem = i }
        })
    }
}
