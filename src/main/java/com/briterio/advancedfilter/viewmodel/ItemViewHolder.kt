/*
 * Shows one filter entry (a stage, category or tag) as a RecyclerView row and mirrors its checkbox
 * into the AdvanceFilterViewModel's selection. The constructor sets the configured horizontal
 * padding once per holder. bind must run on every reuse because it rewires the listeners to the
 * new item. During a touch-helper drag, onItemSelected and onItemClear scale the row up and back.
 */
package com.briterio.advancedfilter.viewmodel

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briterio.advancedfilter.AdvanceFilterViewModel
import com.briterio.advancedfilter.AdvancedFilterListAdapter
import com.briterio.advancedfilter.entity.FilterItem
import com.briterio.advancedfilter.reordering.ItemTouchHelperViewHolder
import com.briterio.base.ConfigurationProvider
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders

class ItemViewHolder(itemView: View, private val viewModel: AdvanceFilterViewModel) :
    RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {

    private val titleTextView: TextView = itemView.findViewById(R.id.txt_title)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_include_tag)
    private val dragHandle: ImageView = itemView.findViewById(R.id.handle)

    init {
        val config = DataProviders.from(itemView.context).get(ConfigurationProvider::class.java)
        // Only start and end padding come from configuration; top and bottom keep the layout's own
        // values.
        itemView.setPaddingRelative(config.contentPadding, itemView.paddingTop, config.contentPadding, itemView.paddingBottom)
    }

    fun bind(item: FilterItem) {
        // Only stage items show a drag handle. For example, a CategoryItem yields its category
        // name, and the handle is set to GONE so it takes no space.
        val (title, showDragHandle) = when (item) {
            is FilterItem.StageItem -> item.stage.name to true
            is FilterItem.CategoryItem -> item.category.name to false
            is FilterItem.TagItem -> item.tag.name to false
        }

        titleTextView.text = title

        dragHandle.visibility = if (showDragHandle) View.VISIBLE else View.GONE

        // Clearing the old listener first stops a recycled row's previous listener from firing on
        // the next line and changing the selection of the item it was bound to before.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = viewModel.isFilterItemSelected(item)

        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.selectFilterItem(item)
            } else {
                viewModel.deselectFilterItem(item)
            }

            (bindingAdapter as? AdvancedFilterListAdapter)?.let { a ->
                a.notifyItemChanged(a.getSectionAndItemIndex(bindingAdapterPosition)[2])
            }
        }

        titleTextView.setOnClickListener {
            // Toggling the checkbox sends title taps through the same checked-change listener, so
            // selection and row refresh stay in one place.
            checkBox.isChecked = !checkBox.isChecked
        }
    }

    override fun onItemSelected() {
        // Enlarges the row by 5% while it is dragged; onItemClear returns it to scale 1 so
        // recycled rows do not stay enlarged.
        itemView.animate().scaleX(1.05f).scaleY(1.05f)
    }

    override fun onItemClear() {
        itemView.animate().scaleX(1f).scaleY(1f)
    }
}
