/*
 * Fills the timetable filter screen with two sections, stage rows in the user's saved order and
 * tag rows under the genre title. Both sections use the activity-scoped AdvanceFilterViewModel,
 * which the adapter hands to every row and uses to save the stage order after a drag.
 */
package com.briterio.advancedfilter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.advancedfilter.entity.FilterItem
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreFragment
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.model.provider.StageDataProvider
import com.briterio.performers.view.showPerformersData

/** The timetable's filter (route timetable/filter): stages to show, in the order dragged to, and genres. */
class AdvancedFilterFragment : CoreFragment(R.layout.advanced_filter_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPerformersData { show(view) }
    }

    private fun show(view: View) {
        // ViewModelProvider keys the view model to the activity, so the tags picked here stay in
        // the same instance other screens of that activity read.
        val model = ViewModelSingleton.get(requireActivity(), AdvanceFilterViewModel::class.java)
        val providers = DataProviders.from(requireContext())
        // Ordering happens before wrapping, so the list opens in the order last saved by a drag,
        // with stages not in that order at the end.
        val stages = model.ordered(providers.get(StageDataProvider::class.java).getStages()).map { FilterItem.StageItem(it) }
        val tags = providers.get(ArtistDataProvider::class.java).getTags().map { FilterItem.TagItem(it) }
        view.findViewById<RecyclerView>(R.id.filterListView).apply {
            layoutManager = LinearLayoutManager(context)
            // Each section gets a mutable copy because the adapter swaps rows in place while
            // dragging.
            adapter = AdvancedFilterListAdapter(model, listOf(
                AdvancedFilterListAdapter.Section(getString(R.string.advanced_filter_section_stages), stages.toMutableList()),
                AdvancedFilterListAdapter.Section(getString(R.string.advanced_filter_section_genre), tags.toMutableList())))
        }
    }
}
