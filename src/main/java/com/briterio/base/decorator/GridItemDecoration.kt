package com.briterio.base.decorator

import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.ConfigurationProvider
import com.briterio.base.model.provider.DataProviders

/**
 * A DecorationItem for a grid that ensures items take the proper size, with spaces between them, and
 * rounds the corners of the items through their outline
 */
class GridItemDecoration(
    recyclerView: RecyclerView,
    private val padding: Int =
        DataProviders.from(recyclerView.context).get(ConfigurationProvider::class.java).itemPadding,
    private val cornerRadius: Float =
        DataProviders.from(recyclerView.context).get(ConfigurationProvider::class.java).itemCornerRadius
) : RecyclerView.ItemDecoration() {

    init {
        // Half padding on the sides adds to the half-padding item offsets, giving full padding at
        // the outer edges. The bottom is left alone because the last row adds its own padding.
        recyclerView.setPadding(
            padding / 2,
            recyclerView.paddingTop + padding / 2,
            padding / 2,
            recyclerView.paddingBottom
        )
        // Without this, items scrolled into the padding area would be clipped before reaching the
        // edge.
        recyclerView.clipToPadding = false
    }

    // The majority of the decoration is done here. Basically, we have to add proper padding so that the items
    // are separated from one another.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = padding / 2
        outRect.right = padding / 2
        outRect.top = padding / 2
        outRect.bottom = padding / 2

        // Without a grid layout manager, every item keeps the uniform half padding.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val pos = parent.getChildAdapterPosition(view)

        if (pos == RecyclerView.NO_POSITION)
            return

        val columns = layoutManager.spanCount
        val column = pos % columns

        // Remainder of the content width after dividing it evenly among the columns. Example:
        // 1001 px over 3 columns leaves 2 px, so the first and last column each get one extra
        // pixel on the right.
        val leftoverWidth = (parent.width - parent.paddingLeft - parent.paddingRight) % columns
        val needsExtraPadding = leftoverWidth != 0 && when (leftoverWidth) {
            // With one pixel left over, only the first item of each row gets an extra pixel
            1 -> column == 0
            // With more pixels left over, the first and the last item of each row get an extra pixel
            else -> column == 0 || column == columns - 1
        }
        if (needsExtraPadding)
            outRect.right++

        val items = parent.adapter?.itemCount
        if (items != null) {
            // This ensures that the items on the last row always get the additional padding, handling the
            // case where the last row isn't full.
            if (pos + columns >= items && layoutManager.spanSizeLookup.getSpanGroupIndex(
                    pos,
                    columns
                ) == layoutManager.spanSizeLookup.getSpanGroupIndex(items - 1, columns)
            ) {
                // Items already get half the padding at the top, so a full padding below the last
                // row matches the spacing between rows.
                outRect.bottom = padding
                return
            }
        }
    }

    // This code is responsible for assigning a rounded outline provider to our items so that they can be rounded.
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION)
                continue
            val path = Path()
            // The path is sized from the child's current bounds, so it is rebuilt on every draw
            // pass to follow size changes.
            val maskRect = RectF(0f, 0f, child.width.toFloat(), child.height.toFloat())
            path.addRoundRect(maskRect, cornerRadius, cornerRadius, Path.Direction.CW)
            child.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setConvexPath(path)
                }
            }
            // The outline alone only shapes shadows; clipping makes the content itself rounded.
            child.clipToOutline = true
        }
    }

}
