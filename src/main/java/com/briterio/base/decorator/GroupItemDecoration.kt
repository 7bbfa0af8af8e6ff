package com.briterio.base.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.base.ConfigurationProvider
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.StyleUtil

/**
 * Rows of a list with a separator line under each but the last, in the separator style's
 * background colour and inset by the content padding; optionally a space above the first.
 */
class GroupItemDecoration(
    context: Context,
    private val addTopSpace: Boolean = false,
    @StyleRes separatorStyle: Int = R.style.separator_listitem_schedulelist
) : RecyclerView.ItemDecoration() {

    val padding: Int = DataProviders.from(context).get(ConfigurationProvider::class.java).contentPadding

    private val height = ScreenUtils.dp2px(context, 1f)
    private val paint = Paint().apply {
        color = StyleUtil.getColorFromStyle(context, separatorStyle, android.R.attr.background, Color.LTGRAY)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (addTopSpace && position == 0) padding else 0
        outRect.bottom = height.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            val top = child.bottom + child.translationY
            c.drawRect(child.left + padding.toFloat(), top, child.right - padding.toFloat(), top + height, paint)
        }
    }
}
