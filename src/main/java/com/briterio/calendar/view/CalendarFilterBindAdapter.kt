/*
 * Adapter of the day selector. It binds CalendarFilterItem models from an observable list, and on
 * the first bind it pads and scrolls its CalendarFilterView so that the chosen day sits in the
 * centre.
 */
package com.briterio.calendar.view

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import co.novemberfive.android.collections.collections.observable.ArrayListObservable
import com.briterio.calendar.viewmodel.CalendarViewModel.CalendarFilterItem

class CalendarFilterBindAdapter(
    collection: ArrayListObservable<CalendarFilterItem>,
    private val view: CalendarFilterView,
    context: Context,
    @LayoutRes layout: Int
) : BindableRecycleViewAdapter<CalendarFilterItem>(context, layout, collection) {

    /**
     * Wraps a Kotlin lambda in the library's ItemClickListener and casts the object it passes to a
     * View.
     */
    fun setItemClickListener(listener: (view: View, position: Int) -> Unit) =
        setItemClickListener(ItemClickListener { obj, position -> listener(obj as View, position) })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The flag is set before posting, so later binds skip this step while the flag stays true.
        if (view.isFetchingItemWidth) return
        // Once laid out, pads the list by half its free width, so that the first and the last item
        // can be centred, then selects the centred item.
        view.isFetchingItemWidth = true
        view.post {
            // E.g. a list 1080 px wide with items 200 px wide gets padding 440 on each side; a
            // stored position of NO_POSITION scrolls to item 0.
            val padding = (view.width - holder.itemView.width) / 2
            view.setPaddingRelative(padding, view.paddingTop, padding, view.paddingBottom)
            view.scrollToPosition(view.oldSelectedPosition.coerceAtLeast(0))
            view.oldSelectedPosition = RecyclerView.NO_POSITION
            view.requestLayout()
            view.doOnNextLayout { view.post { view.updateScrollState(false) } }
        }
    }
}
