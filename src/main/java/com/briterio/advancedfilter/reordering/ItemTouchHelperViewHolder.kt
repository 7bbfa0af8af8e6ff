package com.briterio.advancedfilter.reordering

/** A row that shows when it is picked up for dragging and when it is let go. */
interface ItemTouchHelperViewHolder {
    /**
     * Called when a row is picked up for dragging.
     */
    fun onItemSelected()
    /**
     * Called when the row is let go, after the drag ends.
     */
    fun onItemClear()
}
