/*
 * Lays out tag chips left to right in rows that wrap at the view's width. bind inflates one chip
 * per tag and records the collapsed mode. onMeasure and onLayout both go through place, so
 * measuring and positioning follow the same wrapping rule.
 */
package com.briterio.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.base.R
import com.briterio.tags.entity.Tag

/**
 * Tag chips (layout tags_li_tag) laid out in rows that wrap; collapsed keeps only the first row.
 */
class TagsFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {
    /**
     * The gap of 8 dp is used both between chips in a row and between rows.
     */
    private val spacing = ScreenUtils.dp2px(context, 8f).toInt()
    private var collapsed = false

    fun bind(tags: List<Tag>, collapsed: Boolean) {
        this.collapsed = collapsed
        removeAllViews()
        tags.forEach { tag ->
            val chip = LayoutInflater.from(context).inflate(R.layout.tags_li_tag, this, false)
            chip.findViewById<TextView>(R.id.txtTag).text = tag.name
            addView(chip)
        }
    }

    /** Places the children from the left, wrapping at width; returns the height used. */
    private fun place(width: Int, layout: Boolean): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A chip wraps only when its row already holds a chip, so a chip wider than the view
            // still gets placed, alone on its own row. E.g. with width 300, no padding and chips
            // 120 wide, x goes 0, 128, 256; since 256 + 120 > 300, the third chip starts a new
            // row.
            if (x > paddingLeft && x + child.measuredWidth > width - paddingRight) {
                // When collapsed, the first chip that would wrap and every chip after it are
                // neither laid out nor counted in the height.
                if (collapsed) break
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            if (layout) child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        return y + rowHeight + paddingBottom
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is unspecified so that each chip keeps its natural width; wrapping is left to
        // place.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        place(r - l, true)
    }
}
