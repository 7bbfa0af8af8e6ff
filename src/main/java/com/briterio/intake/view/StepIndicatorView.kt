/*
 * Draws one dot per step in a horizontal row. Each dot is coloured by whether its step comes
 * before, at or after the current index. setPageCount changes the measured width and redraws;
 * setCurrentIndex only redraws.
 */
package com.briterio.intake.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.briterio.base.R

/**
 * A row of dots, one per intake step: steps done, the current one and those to come in their own
 * colours.
 */
class StepIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One dot's diameter and the gap between two dots are both 8 dp, in pixels.
     */
    private val dot = resources.displayMetrics.density * 8
    private var pageCount = 0
    private var currentIndex = 0

    fun setPageCount(count: Int) {
        pageCount = count
        requestLayout()
        invalidate()
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is pageCount * 2 - 1 dot sizes: n dots with a one-dot gap between each. For
        // example, 3 pages give 5 × 8 dp = 40 dp, and 0 pages measure 0 wide. The height follows
        // the spec and prefers one dot.
        setMeasuredDimension((dot * (pageCount * 2 - 1).coerceAtLeast(0)).toInt(), resolveSize(dot.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until pageCount) {
            paint.color = ContextCompat.getColor(context, when {
                i < currentIndex -> R.color.intake_stepper_active_color
                i == currentIndex -> R.color.intake_stepper_current_color
                else -> R.color.intake_stepper_inactive_color
            })
            // The centre sits at (2i + 0.5) dot sizes and the radius is half a dot, so dot i spans
            // 2i to 2i + 1 dot widths.
            canvas.drawCircle(dot * (i * 2 + 0.5f), height / 2f, dot / 2, paint)
        }
    }
}
