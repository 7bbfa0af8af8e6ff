/*
 * Pager adapter with one page of performances per stage plus an "all stages" page, all for one
 * date. itemOffset converts pager positions into indices into stages. Each page's scroll state is
 * stored in the shared LineupViewModel under the date and stage id, with a null id for the
 * all-stages page. It is saved when the page is destroyed or saveAllScrollStates runs, and
 * restored in instantiateItem.
 */
package com.briterio.lineup.performance.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.PagerAdapter
import com.briterio.advancedfilter.ViewModelSingleton
import com.briterio.base.util.StyleUtil
import com.briterio.base.view.BriterioTabLayout
import com.briterio.lineup.R
import com.briterio.lineup.performance.view.PerformanceLineupView
import com.briterio.lineup.performance.viewmodel.LineupViewModel
import com.briterio.performers.model.database.entity.Performance
import com.briterio.performers.model.database.entity.Stage
import java.util.LinkedHashMap

class LineupStageAdapter(context: FragmentActivity,
                         private val stages: List<Stage>,
                         private val layoutDirection: Int,
                         private val dateId: Int) : PagerAdapter(), BriterioTabLayout.TabThemeProvider {

		private val context: Context
		private val lineupViewModel: LineupViewModel
		/**
		 * Live pages keyed by pager position. Entries are added in instantiateItem and removed in
		 * destroyItem, so saveAllScrollStates only covers pages that currently exist.
		 */
		private val instantiatedViews: MutableMap<Int, PerformanceLineupView> = LinkedHashMap()
		private val mSkipLineupStageSeparation: Boolean

		init {
				// Here context is still the activity parameter, so the view model is looked up
				// from the activity; only the application context is kept afterwards.
				lineupViewModel = ViewModelSingleton.get(context, LineupViewModel::class.java)
				this.context = context.applicationContext
				mSkipLineupStageSeparation = "true" == this.context.resources.getString(R.string.skipLineupStageSeparation)
		}

		fun saveAllScrollStates() {
				for ((position, value) in instantiatedViews) {
						val stage = if (isAllStageItem(position)) null else stages[position - itemOffset]
						val stageId = if (stage != null) stage.id.toString() else null
						lineupViewModel.saveScrollState(dateId, stageId, value.layoutManager?.onSaveInstanceState())
				}
		}

		/**
		 * Returns the pager position of the stage with this id (index + itemOffset, counting the
		 * leading "all stages" page in left-to-right layouts), or -1 for a null or unknown id.
		 */
		fun findIndexForId(id: Int?): Int {
				// Example with stage ids [5, 8]: id 8 gives 2 in a left-to-right layout and 1 in a
				// right-to-left layout.
				id?.let {
						stages.forEachIndexed { index, stage ->
								if (id == stage.id) {
										return index + itemOffset
								}
						}
				}
				return -1
		}

		fun findIdForIndex(index: Int): Int {
				return when {
						// Inverse of findIndexForId. The argument is a pager position, and the
						// all-stages page maps to -1.
						isAllStageItem(index) -> -1
						layoutDirection == View.LAYOUT_DIRECTION_RTL -> stages[index].id
						else -> stages[index - 1].id
				}
		}

		override fun isViewFromObject(view: View, obj: Any) = view === obj

		override fun instantiateItem(container: ViewGroup, position: Int): Any {
				val view = PerformanceLineupView(container.context)
				val layoutParams = ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT
				)
				container.addView(view, layoutParams)
				instantiatedViews[position] = view

				// set stage data
				val stage = if (isAllStageItem(position)) null else stages[position - itemOffset]
				val stageId = if (stage != null) stage.id.toString() else null
				val stageData: LiveData<List<Performance>> = lineupViewModel.getStageData(stageId)
				val scrollState = lineupViewModel.getScrollState(dateId, stageId)
				view.setCollection(stageData, isAllStageItem(position), scrollState)

				return view
		}

		// The "all stages" page is last for right-to-left layouts and first otherwise
		private fun isAllStageItem(position: Int): Boolean {
				// With three stages left-to-right, count is 4 and position 0 is the all-stages
				// page; right-to-left it is position 3. When count is 1, position 0 is that page
				// in either direction.
				return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) position == count - 1 else position == 0
		}

		override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
				val view = obj as PerformanceLineupView

				// saving scroll state
				val stage = if (isAllStageItem(position)) null else stages[position - itemOffset]
				val stageId = if (stage != null) stage.id.toString() else null
				lineupViewModel.saveScrollState(dateId, stageId, view.layoutManager?.onSaveInstanceState())
				instantiatedViews.remove(position)
				container.removeView(obj)
		}

		override fun getCount(): Int {
				val stageCount = stages.size
				// A single stage, or the skip flag, collapses the pager to one page, which
				// isAllStageItem treats as the all-stages page.
				return if (stageCount == 1 || mSkipLineupStageSeparation) 1 else stageCount + 1
		}

		val rawCount: Int
				get() = stages.size

		/**
		 * Takes an index into stages, not a pager position, and returns null outside that range.
		 */
		fun getItem(index: Int): Stage? {
				return if (index < 0 || index >= rawCount) {
						null
				} else stages[index]
		}

		override fun getPageTitle(position: Int): String {
				return if (isAllStageItem(position)) {
						context.resources.getString(com.briterio.base.R.string.lineup_tab_all_stages)
				} else {
						val stage = stages[position - itemOffset]
						stage?.name
								?: "   "
				}
		}

		override fun getTabColor(position: Int): Int {
				// The style's background colour, or black, is used for the all-stages page and for
				// stages without a colour. Color.parseColor throws on a string it cannot read.
				var color = StyleUtil.getColorFromStyle(context, com.briterio.base.R.style.slider_item_active_container, android.R.attr.background, Color.BLACK)
				if (!isAllStageItem(position)) {
						val stage = stages[position - itemOffset] ?: return color
						val colorString = stage.color
						if (null != colorString) {
								color = Color.parseColor(colorString)
						}
				}
				return color
		}

		override fun getTextColor(position: Int): Int = getReadableTextColor(getTabColor(position))

		val itemOffset: Int
				get() = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) 0 else 1
}
