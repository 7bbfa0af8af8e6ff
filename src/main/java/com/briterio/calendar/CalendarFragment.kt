/*
 * Shows the lineup of one day. Picking a day in the day selector loads that day's performances
 * from the calendar model shared through the activity into the lineup view.
 */
package com.briterio.calendar

import android.os.Bundle
import android.view.View
import com.briterio.advancedfilter.ViewModelSingleton
import com.briterio.base.view.CoreFragment
import com.briterio.calendar.view.CalendarFilterView
import com.briterio.calendar.view.CalendarLineupView
import com.briterio.calendar.viewmodel.CalendarViewModel
import com.briterio.performers.view.showPerformersData

/** The performances of the day picked in the day selector, with their times. */
class CalendarFragment : CoreFragment(R.layout.calendar_fragment_lineup) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelSingleton.get(requireActivity(), CalendarViewModel::class.java)
        val lineup = view.findViewById<CalendarLineupView>(R.id.lineup_view)
        val days = view.findViewById<CalendarFilterView>(R.id.filterView)
        days.onItemSelected = { item, _, _ -> lineup.setCollection(model.getPerformances(item.date), item.date) }
        // The day list is bound inside showPerformersData's callback, so the selector fills only
        // when that callback runs.
        showPerformersData { days.bind(model.days) }
    }
}
