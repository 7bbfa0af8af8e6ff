/*
 * Draws a "now" marker over the schedule list: a vertical line at the current time and a filled
 * block holding an uppercased now label, with an arrow bitmap beside the label when the position
 * is near either edge. onDrawOver turns the current time into an x pixel from the hour width and
 * the layout manager's scroll offset, then onDrawLine draws on a canvas translated to that point.
 * onDrawLine also stores the label's bounds in clickableRect, in the parent's coordinates, and
 * handleTouch tests against them. Until a first draw has run, that rect is empty and handleTouch
 * returns false.
 */
package com.briterio.schedule.view.scheduleview.horizontal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.application.util.TypefaceUtils
import co.novemberfive.android.application.util.getBitmap

import com.briterio.base.R
import com.briterio.base.util.StyleUtil
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.schedule.util.ScheduleScale
import com.briterio.schedule.view.scheduleview.IScheduleLayoutManager

class HorizontalNowLineDecoration(
    @Orientation private val mOrientation: Int,
    private val context: Context,
    private val editionDate: EditionDate?,
    private val windowStartMillis: Long,
    private val onNowClickListener: (() -> Unit)? = null
) : RecyclerView.ItemDecoration() {

    /** Pixel size of now vertical arrows in timeline row */
    private val mNowArrowSize: Float = ScreenUtils.dp2px(context, 10f)
    /**
     * Gap between the arrow bitmap and the label. Multiples of it set the edge thresholds and the
     * label shifts in onDrawLine.
     */
    private val mNowArrowMargin: Float = ScreenUtils.dp2px(context, 4f)
    private val mNowBlockHalfWidth: Int = (mNowArrowSize / 2).toInt()

    /** Now label text paint */
    private val mNowLabelPaint: Paint = Paint()
    /**
     * Reused on every draw to receive the measured label text bounds.
     */
    private val mNowLabelBounds = Rect()

    /** Now line paint */
    private val mLinePaint: Paint = Paint()

    /**
     * Loaded once at construction and drawn only when the label is pushed in from the right or
     * left edge.
     */
    private val mArrowLeftBitmap: Bitmap = context.resources.getBitmap(R.drawable.icon_schedule_now_arrow_left)
    private val mArrowRightBitmap: Bitmap = context.resources.getBitmap(R.drawable.icon_schedule_now_arrow_right)

    /**
     * Rewritten on each onDrawLine call and read by handleTouch, so it always reflects the most
     * recent draw.
     */
    val clickableRect = RectF()

    init {
        // Init label paint
        mNowLabelPaint.apply {
            textAlign = Paint.Align.CENTER
            // Color and text size come from the style, falling back to black and 16 when the
            // attribute is missing.
            color = StyleUtil.getColorFromStyle(context, R.style.schedule_horizontal_now_title,
                android.R.attr.textColor, Color.BLACK)
            textSize = StyleUtil.getDimenFromStyle(context, R.style.schedule_horizontal_now_title,
                android.R.attr.textSize, 16)

            // Attach typeface
            StyleUtil.getStringFromStyle(context, R.style.schedule_horizontal_now_title,
                co.novemberfive.android.library.ui.R.attr.typeface)?.run {
                // The typeface is replaced only when the style names a non-empty one.
                if (!TextUtils.isEmpty(this)) {
                    typeface = TypefaceUtils.load(context, this)
                }
            }
        }

        // Init line background paint
        mLinePaint.apply {
            isAntiAlias = true
            // This 2dp width sets both the line thickness and the left-edge threshold below which
            // the line is skipped.
            strokeWidth = ScreenUtils.dp2px(context, 2f)
            style = Paint.Style.FILL
            // The same paint fills the label block, so the block and the line share one color.
            color = StyleUtil.getColorFromStyle(context, R.style.schedule_horizontal_now_container,
                android.R.attr.background, Color.TRANSPARENT)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Milliseconds since the window start. For example, 90 minutes with an hour width of 200px
        // gives 1.5 * 200 = 300px, and a getScrollX of -100 moves the line to x = 200.
        val relativeMillis = System.currentTimeMillis() - windowStartMillis

        // Vertical or horizontal orientation (0 is horizontal)
        val scrollOffset: Int = if (mOrientation == 0) {
            (parent.layoutManager as? IScheduleLayoutManager)?.getScrollX() ?: 0
        } else {
            // For other orientations, RecyclerView's own vertical scroll offset is added instead.
            parent.layoutManager?.computeVerticalScrollOffset(state) ?: 0
        }

        // Draw now block
        onDrawLine(c, parent, state, relativeMillis / 3600000f * ScheduleScale.getHourWidth(parent.context, editionDate).toInt() + scrollOffset )
    }

    /**
     * position is the line's x in parent coordinates. All drawing below happens relative to a
     * translated origin whose baseline sits just under the top padding.
     */
    fun onDrawLine(c: Canvas, parent: RecyclerView, state: RecyclerView.State?, position: Float) {
        // Move canvas to now position
        c.save()
        // The origin moves to the line's x and to a y 20dp plus half an arrow below the top
        // padding. The label is drawn above this origin, in negative y.
        c.translate(position, parent.paddingTop + ScreenUtils.dp2px(parent.context, 20f)
                .toInt() + mNowArrowSize / 2)
        // The same y is kept in parent coordinates for the touch rect, which canvas transforms do
        // not affect.
        val lineTop = parent.paddingTop + ScreenUtils.dp2px(parent.context, 20f).toInt() + mNowArrowSize / 2

        // Draw the now line unless it sits at the very left edge
        if (position > mLinePaint.strokeWidth) {
            // The line is drawn before any edge shifting, so it stays at the true time while only
            // the label moves.
            c.drawLine(0f, 0f, 0f, c.height.toFloat(), mLinePaint)
        }

        // positionXAdjusted follows the label's final x. With width 1080, arrow 30px and margin
        // 12px, a position of 1050 is past the right threshold 1002, and the label lands at 1038 -
        // 36 = 1002. A position of 20 is below the left threshold 78, and the label lands at 42 +
        // 36 = 78.
        val rightPositionForAlignToRightOnce = c.width - mNowArrowSize - mNowArrowMargin
        val positionXAdjusted = if (c.width - (mNowArrowMargin * 4 + mNowArrowSize) < position) {//within right side
            //draw to right
            c.translate(rightPositionForAlignToRightOnce - position, 0f)
            // The right arrow sits just right of the shifted origin with its bottom on the
            // baseline. The origin then steps back three margins so the label clears the arrow.
            c.drawBitmap(mArrowRightBitmap, mNowArrowMargin, -mArrowRightBitmap.height.toFloat(), null)
            c.translate(- mNowArrowMargin * 3, 0f)
            rightPositionForAlignToRightOnce - mNowArrowMargin * 3

        } else if (position < mNowArrowSize + mNowArrowMargin * 4) {//within left side
            val alignCenterOncePosition = mNowArrowSize + mNowArrowMargin
            c.translate(alignCenterOncePosition - position, 0f)
            // The left arrow is drawn to the left of the shifted origin, and the label then steps
            // three margins to the right.
            c.drawBitmap(mArrowLeftBitmap, -mArrowLeftBitmap.width - mNowArrowMargin, -mArrowLeftBitmap.height.toFloat(), null)
            c.translate(mNowArrowMargin * 3, 0f)
            alignCenterOncePosition + mNowArrowMargin * 3

        } else {
            // Away from both edges, the label is centered on the line.
            position
        }


        // Draw now block label
        val rawNowLabel = context.getString(R.string.news_minischedule_tag_now)
        // Kotlin's uppercase() does not depend on the device locale.
        val nowLabelUpper = rawNowLabel.uppercase()
        // The text is centered horizontally on the origin with its baseline at y 0, so these
        // bounds set the block size.
        mNowLabelPaint.getTextBounds(nowLabelUpper, 0, nowLabelUpper.length, mNowLabelBounds)
        val nowBlockHalfHeight = ScreenUtils.dp2px(context, 4f)
        val nowBlockHalfWidth = mNowLabelBounds.width() / 2

        // The block spans half the text width plus 4dp on each side, and runs from 4dp above the
        // text top to 4dp below the baseline.
        c.drawRect(
            -nowBlockHalfHeight - nowBlockHalfWidth.toFloat(),
            -nowBlockHalfHeight - mNowLabelBounds.height(),
            nowBlockHalfHeight + nowBlockHalfWidth.toFloat(),
            nowBlockHalfHeight.toFloat(),
            mLinePaint
        )



        // Draw now label
        c.drawText(nowLabelUpper, 0f, 0f, mNowLabelPaint)

        // Restoring drops all the translations above so later drawing on this canvas is
        // unaffected.
        c.restore()

        // Apply now label touch area after absolute position is known
        val touchAreaPaddingPx = ScreenUtils.dp2px(context, 8f)
        // The touch area is the label block grown by 8dp on every side, placed at the adjusted x
        // and lineTop.
        clickableRect.set(
            positionXAdjusted - (nowBlockHalfWidth + nowBlockHalfHeight + touchAreaPaddingPx),
            lineTop - (nowBlockHalfHeight + mNowLabelBounds.height() + touchAreaPaddingPx),
            positionXAdjusted + (nowBlockHalfWidth + nowBlockHalfHeight + touchAreaPaddingPx),
            lineTop + (nowBlockHalfHeight + touchAreaPaddingPx)
        )

    }

    /**
     * Handles click event separate from recyclerview itemTouch events. Returns true if X and Y were within the bounds
     * of the now-drawable
     */
    fun handleTouch(x: Float, y: Float): Boolean {
        // Returns true for a hit even when no listener is set. x and y must be in the same
        // coordinates as clickableRect.
        return if (clickableRect.contains(x, y)) {
            onNowClickListener?.invoke()
            true
        } else {
            false
        }
    }
}
