package com.briterio.advancedfilter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.briterio.advancedfilter.entity.FilterItem
import com.briterio.base.model.preferences.UserPreferences
import com.briterio.performers.model.database.entity.Stage

/**
 * What the timetable shows: stages and map categories unless left out (kept on the device), and,
 * once tags are picked, only artists with one of them.
 */
class AdvanceFilterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The Application, which outlives the view model, so preferences are read and written without
     * holding an activity.
     */
    private val context get() = getApplication<Application>()
    /**
     * Held in memory only and lost when the view model is cleared; insertion order keeps
     * tagsFilter in the order the tags were picked.
     */
    private val selectedTags = LinkedHashSet<String>()

    /** The picked tags' slugs, comma-separated, or null when none is picked. */
    val tagsFilter: String? get() = selectedTags.joinToString(",").ifEmpty { null }

    /**
     * Stages and categories count as selected unless their id is in an excluded list, so a new
     * stage or category starts out selected.
     */
    fun isFilterItemSelected(item: FilterItem): Boolean = when (item) {
        is FilterItem.StageItem -> item.stage.getId() !in UserPreferences.getExcludedScheduleStages(context)
        is FilterItem.CategoryItem -> item.category.getId() !in UserPreferences.getExcludedMapCategories(context)
        is FilterItem.TagItem -> item.tag.slug in selectedTags
    }

    fun selectFilterItem(item: FilterItem) = setSelected(item, true)

    fun deselectFilterItem(item: FilterItem) = setSelected(item, false)

    private fun setSelected(item: FilterItem, selected: Boolean) {
        // Selecting removes the id from the excluded list and deselecting adds it; the whole list
        // is written back each time.
        fun List<String>.with(id: String) = if (selected) minus(id) else plus(id)
        // A tag without a slug can never be picked.
        when (item) {
            is FilterItem.StageItem -> UserPreferences.setExcludedScheduleStages(context,
                UserPreferences.getExcludedScheduleStages(context).with(item.stage.getId()))
            is FilterItem.CategoryItem -> UserPreferences.setExcludedMapCategories(context,
                UserPreferences.getExcludedMapCategories(context).with(item.category.getId()))
            is FilterItem.TagItem -> item.tag.slug?.let { if (selected) selectedTags.add(it) else selectedTags.remove(it) }
        }
    }

    /** The stages in the order the user dragged them to; others after them, as they come. */
    fun ordered(stages: List<Stage>): List<Stage> {
        val order = UserPreferences.getOrderedScheduleStages(context)
        // An id missing from the saved order sorts at order.size, after all saved ones, and the
        // stable sort keeps their incoming order: order [b, a] with stages [a, c, b] gives [b, a,
        // c].
        return stages.sortedBy { order.indexOf(it.getId()).let { i -> if (i < 0) order.size else i } }
    }

    /**
     * Replaces the saved order with these ids, in this order.
     */
    fun saveStageOrder(stages: List<Stage>) =
        UserPreferences.setOrderedScheduleStages(context, stages.map { it.getId() }.toTypedArray())
}
