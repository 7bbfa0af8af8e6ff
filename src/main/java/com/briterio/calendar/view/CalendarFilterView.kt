/*
 * Horizontal snapping strip of calendar filter items: a LinearSnapHelper picks the child nearest
 * the centre, and selectPosition measures that child's title, reports the matching
 * CalendarFilterItem through onItemSelected and restyles the attached children so only it looks
 * selected. Selection comes from user drags, item taps and programmatic scrolls, and
 * isProgrammaticScroll decides whether the selection made when a scroll goes idle animates the
 * indicator. oldSelectedPosition is the shared state that suppresses repeated reports and is
 * carried across saved state. bind installs the horizontal layout manager and, on its first call,
 * the adapter.
 */
package com.briterio.calendar.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import co.novemberfive.android.collections.collections.observable.ArrayListObservable
import co.novemberfive.android.ui.util.children
import com.briterio.calendar.R
import com.briterio.calendar.viewmodel.CalendarViewModel.CalendarFilterItem

class CalendarFilterView @JvmOverloads constructor(
		context :Context,
		attrs :AttributeSet?,
		defStyleAttr :Int = 0
) 
:RecyclerView(context, attrs, defStyleAttr)
{
	/**
	 * Attached in init; its findSnapView result is treated as the current item.
	 */
	private val snapHelper = LinearSnapHelper()

	private var filterItems = emptyList<CalendarFilterItem>()
	/**
	 * Last position passed through selectPosition; a call with the same position is ignored, so
	 * resetting this to NO_POSITION forces the next selection to be reported.
	 */
	internal var oldSelectedPosition = RecyclerView.NO_POSITION
	/**
	 * In this class it is only cleared on rebind and carried through saved state.
	 */
	internal var isFetchingItemWidth :Boolean = false
	/**
	 * Set by programmaticSmoothScrollToPosition and cleared on the next idle or drag; while set,
	 * the idle selection reports doScroll false.
	 */
	private var isProgrammaticScroll :Boolean = false

	var onItemSelected :((filterItem :CalendarFilterItem, selectedTextViewBounds :Rect, doScroll: Boolean) -> Unit)? = null

	init
	{
		snapHelper.attachToRecyclerView(this)

		// Children keep drawing inside the padding area, whose start and end values are kept in
		// saved state.
		clipToPadding = false

		addOnScrollListener(
			object :RecyclerView.OnScrollListener()
			{
				// Cleared only on idle, so a fling that follows a drag keeps updating the
				// selection frame by frame while settling.
				private var isDragging = false

				override fun onScrollStateChanged(recyclerView :RecyclerView, newState :Int)
				{
					super.onScrollStateChanged(recyclerView, newState)

					when (newState)
					{
						RecyclerView.SCROLL_STATE_IDLE ->
						{
							this.isDragging = false
							// A scroll that ends after a drag or tap reports doScroll true; one
							// started by programmaticSmoothScrollToPosition reports false.
							updateScrollState(!isProgrammaticScroll)

							// Reset to non-programatic
							isProgrammaticScroll = false
						}

						RecyclerView.SCROLL_STATE_DRAGGING ->
						{
							this.isDragging = true
							isProgrammaticScroll = false
						}
					}
				}

				override fun onScrolled(recyclerView :RecyclerView, dx :Int, dy :Int)
				{
					super.onScrolled(recyclerView, dx, dy)

					// Runs every frame, but selectPosition drops repeats, so the callback fires
					// only when the snapped child changes.
					if (isDragging)
					{
						// Only update the state for dragging scrolls
						updateScrollState()
					}
				}
			}
		)
	}

	fun programmaticSmoothScrollToPosition (position :Int)
	{
		// A scroll still settling is stopped first, so its idle state doesn't clear the flag.
		stopScroll()
		isProgrammaticScroll = true
		smoothScrollToPosition(position)
	}

	fun programmaticScrollToPosition (position :Int)
	{
		scrollToPosition(position)
		// Posted so the jump has been laid out first; this only restyles children and neither
		// calls onItemSelected nor changes oldSelectedPosition.
		post { updateSelectionState(position) }
	}

	/**
	 * @param doScroll Whether the filter indicator should be animated
	 */
	internal fun updateScrollState (doScroll :Boolean = true)
	{
		// With no snappable child, for example before any layout, nothing is selected.
		val snapView = snapHelper.findSnapView(layoutManager) ?: return
		// A child with no adapter position yields -1, for which selectPosition finds no item and
		// skips the callback.
		val position = getChildAdapterPosition(snapView)
		selectPosition(position, snapView, doScroll)
	}

	fun bind (filterItems :List<CalendarFilterItem>)
	{
		this.filterItems = filterItems

		if (layoutManager == null) layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

		val collection = ArrayListObservable(filterItems)
		val currentAdapter = adapter

		if (currentAdapter is BindableRecycleViewAdapter<*>)
		{
			// Update the adapter dataset
			@Suppress("UNCHECKED_CAST")
			(currentAdapter as BindableRecycleViewAdapter<CalendarFilterItem>).setCollection(collection)
			// Kept before the field is cleared below, so the earlier selection can be scrolled
			// back to after the dataset changes.
			val lastOldSelectedPosition = oldSelectedPosition
			currentAdapter.notifyDataSetChanged()

			oldSelectedPosition = if (oldSelectedPosition >= filterItems.size)
				RecyclerView.NO_POSITION
			else
				oldSelectedPosition

			isFetchingItemWidth = false

			// Cleared so the selection made after rebinding is always reported, even at the same
			// index.
			oldSelectedPosition = RecyclerView.NO_POSITION

			when
			{
				// Example: previous selection 5 with 10 new items scrolls to 5 on the next frame,
				// then snaps without animation a frame later; with 4 items the else branch selects
				// whatever is snapped now.
				lastOldSelectedPosition >= 0 &&
						lastOldSelectedPosition < filterItems.size -> post {
							// If the restored selected position no longer
							// fits into the new items, we ignore it.
							scrollToPosition(lastOldSelectedPosition)
							post { updateScrollState(false) }
						}

				else ->  {
					// Runs synchronously against the children that are attached at this moment.
					updateScrollState(false)
				}
			}
		}
		else
		{
			// Create the adapter
			val adapter = CalendarFilterBindAdapter(collection, this, context, R.layout.calendar_filter_item_view)
			adapter.setItemClickListener { view, position ->
				selectPosition(position, view, true)
				// The scroll's own selection of this position is dropped as a repeat.
				smoothScrollToPosition(position)
				// The scroll's end then reports this item again, with doScroll true because this
				// path leaves isProgrammaticScroll false.
				oldSelectedPosition = RecyclerView.NO_POSITION
			}

			this.adapter = adapter
		}
	}

	override fun smoothScrollToPosition(position :Int)
	{
		val itemCount = adapter?.itemCount ?: 0
		// Example: with 7 items, position 7 or -1 returns without scrolling; with no adapter every
		// position does.
		if (position < 0 || position >= itemCount) return
		stopScroll()

		val smoothScroller = CalendarFilterSmoothScroller(context)
		smoothScroller.targetPosition = position

		layoutManager?.startSmoothScroll(smoothScroller)

		// Only an already attached target is selected at once, without animation; an off-screen
		// target waits for the idle update.
		val targetChild = children(this).firstOrNull {
			getChildAdapterPosition(it) == position
		}
		targetChild ?: return
		selectPosition(position, targetChild, false)
	}

	private fun updateSelectionState (currentPosition :Int)
	{
		children(this).forEach { child ->
			val itemView = child as CalendarFilterItemView
			if (getChildAdapterPosition(child) == currentPosition)
			{
				// Selected day
				itemView.binding.txtTitle
				          .setTextAppearance(com.briterio.base.R.style.calendar_day_selected_value)
				itemView.binding.txtHeader
				          .setTextAppearance(com.briterio.base.R.style.calendar_day_selected_item)
				itemView.binding.txtFooter
				          .setTextAppearance(com.briterio.base.R.style.calendar_day_selected_item)
			}
			else
			{
				itemView.binding.txtTitle
				          .setTextAppearance(com.briterio.base.R.style.calendar_day_value)
				itemView.binding.txtHeader
				          .setTextAppearance(com.briterio.base.R.style.calendar_day_item)
				itemView.binding.txtFooter
				          .setTextAppearance(com.briterio.base.R.style.calendar_day_item)
			}
		}
	}

	/**
	 * @param doScroll Whether animate indicator
	 */
	internal fun selectPosition (position :Int, child :View, doScroll :Boolean)
	{
		if (position == oldSelectedPosition) return

		val itemView = child as CalendarFilterItemView

		val rect = Rect()
		// Only the visible height is kept; the rect is then moved to the title's top within the
		// item view. Example: top 24 and visible height 40 give top 24, bottom 64.
		itemView.binding.txtTitle.getLocalVisibleRect(rect)
		val height = rect.height()
		rect.top = itemView.binding.txtTitle.top

		@Suppress(names = ["ConvertTwoComparisonsToRangeCheck"])
		rect.bottom = rect.top + height

		// Recorded before the callback, so a callback that reselects the same position is ignored.
		this.oldSelectedPosition = position

		// A position outside filterItems gets no callback, but the field and the styling still
		// update.
		filterItems.getOrNull(position)?.let { item ->
			onItemSelected?.invoke(item, rect, doScroll)
		}

		updateSelectionState(position)
	}

	override fun onSaveInstanceState(): Parcelable? {
		return Bundle().apply {
			putInt("selectedPos", this@CalendarFilterView.oldSelectedPosition)
			putBoolean("isFetchingItemWidth", this@CalendarFilterView.isFetchingItemWidth)
			putInt("paddingStart", this@CalendarFilterView.paddingStart)
			putInt("paddingEnd", this@CalendarFilterView.paddingEnd)
			putParcelable("super", super.onSaveInstanceState())
		}
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		val bundle = (state as? Bundle)
		// State that is not a Bundle hands null to the superclass.
		super.onRestoreInstanceState(bundle?.getParcelable<Parcelable?>("super"))

		val oldSelectedPosition :Int? = bundle?.getInt("selectedPos", RecyclerView.NO_POSITION)

		this@CalendarFilterView.isFetchingItemWidth = bundle?.getBoolean("isFetchingItemWidth") ?: false

		// getInt gives 0 for a missing key, so both paddings are applied whenever a bundle exists,
		// each call keeping the other sides.
		bundle?.getInt("paddingStart")?.let { this@CalendarFilterView.setPaddingRelative(it, this@CalendarFilterView.paddingTop, this@CalendarFilterView.paddingEnd, this@CalendarFilterView.paddingBottom) }
		bundle?.getInt("paddingEnd")?.let { this@CalendarFilterView.setPaddingRelative(this@CalendarFilterView.paddingStart, this@CalendarFilterView.paddingTop, it, this@CalendarFilterView.paddingBottom) }

		// A missing or negative saved position leaves the current field unchanged.
		if (oldSelectedPosition != null && oldSelectedPosition >= 0)
			this@CalendarFilterView.oldSelectedPosition = oldSelectedPosition
	}
}
