/*
 * Slides each child's content container along so it stays visible while the child is partly
 * scrolled past the leading edge. It works horizontally for orientation 0, mirrored in RTL, and
 * vertically otherwise. On every draw pass it recomputes the translation for every child. The
 * translation drops back to zero once the child is fully inside or fully outside that edge.
 */
package com.briterio.schedule.view.scheduleview.horizontal

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.briterio.schedule.R

import kotlin.math.abs

class StickyContentDecoration(@Orientation private val mOrientation: Int) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Orientation 0 is horizontal
        val scrollOffset: Int = if (mOrientation == 0) {0} else {parent.paddingTop}
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val posA =
                if (mOrientation == 0) {
                    (if (isRtl) {parent.width - child.right} else {child.left}) - scrollOffset
                } else {
                    child.top - scrollOffset
                }
            val sizeA = if (mOrientation == 0) {
                child.width - child.paddingStart - child.paddingEnd
            } else {
                child.height
            }
            // The hidden amount counts only while the child straddles the edge. For example, a
            // posA of -50 with a size of 200 gives 50.
            val diffA = if (posA < 0 && posA + sizeA > 0) abs(posA) else 0

            val contentView = findContentView(child)
            contentView?.apply {
                if (mOrientation == 0) {
                    val favWidth = findFavoriteButton(child)?.width ?: 0
                    // The shift is capped so that the content and the favorite button still fit
                    // inside the child. For example, a size of 200, content of 100 and a button of
                    // 40 allow at most 60.
                    val maxOffset = (sizeA - width - favWidth).coerceAtLeast(0)
                    if (isRtl) {
                        // In RTL the leading edge is on the right, so the content moves left.
                        translationX = -diffA.coerceAtMost(maxOffset).toFloat()
                    } else {
                        translationX = diffA.coerceAtMost(maxOffset).toFloat()
                    }

                } else {
                    translationY = diffA.toFloat()
                }
            }
        }
        super.onDraw(c, parent, state)
    }

    private fun findContentView(child: View?): View? {
        return child?.findViewById(R.id.content_container)
    }

    private fun findFavoriteButton(child: View?): View? {
        return child?.findViewById(R.id.btn_favorite)
    }
}
