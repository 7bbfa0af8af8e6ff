/*
 * Lays the sections out flat, each section taking one header position followed by its rows, and
 * maps any adapter position back to a section and row with getSectionAndItemIndex. Headers show
 * the section title and how many of its items the view model reports as selected. The touch helper
 * lets stage rows move up or down within their section, swapping entries in the section's list and
 * saving the stage order after each move.
 */
package com.briterio.advancedfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.briterio.advancedfilter.entity.FilterItem
import com.briterio.advancedfilter.reordering.ItemTouchHelperViewHolder
import com.briterio.advancedfilter.viewmodel.ItemViewHolder
import com.briterio.base.R
import java.util.Collections

/** Sections of filter rows, each under a header that counts its selected rows. Stage rows can be dragged. */
class AdvancedFilterListAdapter(
    private val viewModel: AdvanceFilterViewModel,
    private val sections: List<Section>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Section(val title: String, val items: MutableList<FilterItem>)

    /** [section, row in the section (-1 for its header), adapter position of the section's header] */
    fun getSectionAndItemIndex(adapterPosition: Int): IntArray {
        /**
         * Worked example with sections of 3 and 2 rows: headers sit at 0 and 4, so position 4
         * gives [1, -1, 4] and position 6 gives [1, 1, 4].
         */
        var header = 0
        sections.forEachIndexed { index, section ->
            if (adapterPosition <= header + section.items.size) return intArrayOf(index, adapterPosition - header - 1, header)
            header += section.items.size + 1
        }
        /**
         * A position past the last row, 7 in the example, falls through every section.
         */
        return intArrayOf(-1, -1, -1)
    }

    /**
     * Each section counts its header once, so 3 + 1 + 2 + 1 = 7 positions in the example.
     */
    override fun getItemCount() = sections.sumOf { it.items.size + 1 }

    /**
     * Type 0 is a header and type 1 an item row, and onCreateViewHolder inflates by this value.
     */
    override fun getItemViewType(position: Int) = if (getSectionAndItemIndex(position)[1] < 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) object : RecyclerView.ViewHolder(inflater.inflate(R.layout.advanced_filter_section_view, parent, false)) {}
        else ItemViewHolder(inflater.inflate(R.layout.filter_li_tag, parent, false), viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (section, row) = getSectionAndItemIndex(position).let { sections[it[0]] to it[1] }
        // Item holders bind their FilterItem and return, so only header holders reach the title
        // and count below.
        if (holder is ItemViewHolder) return holder.bind(section.items[row])
        holder.itemView.findViewById<TextView>(R.id.txtHeader).text = section.title
        // For example, 2 shows when two of the section's stages are left out of the excluded list.
        holder.itemView.findViewById<TextView>(R.id.txtCount).text = section.items.count(viewModel::isFilterItemSelected).toString()
    }

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder): Int {
            val index = getSectionAndItemIndex(holder.bindingAdapterPosition)
            // Only item rows holding a StageItem may move, and only vertically; swipe flags are 0.
            val isStage = index[1] >= 0 && sections[index[0]].items[index[1]] is FilterItem.StageItem
            return makeMovementFlags(if (isStage) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)
        }

        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val a = getSectionAndItemIndex(from.bindingAdapterPosition)
            val b = getSectionAndItemIndex(to.bindingAdapterPosition)
            // A drop onto a row of another section or onto any header is refused, so rows never
            // leave their section.
            if (a[0] != b[0] || b[1] < 0) return false
            val items = sections[a[0]].items
            Collections.swap(items, a[1], b[1])
            notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
            // The whole section is saved as a stage list after every step, so the stored order
            // always matches what is on screen.
            viewModel.saveStageOrder(items.mapNotNull { (it as? FilterItem.StageItem)?.stage })
            return true
        }

        // Swiping is disabled by the zero swipe flags, so this is never needed.
        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(holder, actionState)
            (holder as? ItemTouchHelperViewHolder)?.onItemSelected()
        }

        override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, holder)
            (holder as? ItemTouchHelperViewHolder)?.onItemClear()
        }
    })

    /**
     * The helper is attached when the adapter is set on a RecyclerView, so dragging works on
     * whichever list shows it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = touchHelper.attachToRecyclerView(recyclerView)
}
