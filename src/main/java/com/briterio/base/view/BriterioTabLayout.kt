package com.briterio.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.base.R
import com.briterio.base.tabs.TabbarItem
import com.squareup.picasso.Picasso

/**
 * A bar of tabs, each with an icon and a title; a tap reports the tab's index.
 */
class BriterioTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Colours of each tab, given by the adapter whose pages the tabs stand for. */
    interface TabThemeProvider {
        fun getTabColor(position: Int): Int
        fun getTextColor(position: Int): Int

        /** Black or white, whichever reads better on the background colour. */
        fun getReadableTextColor(background: Int): Int =
            if (ColorUtils.calculateLuminance(background) > 0.5) Color.BLACK else Color.WHITE
    }

    var onTabSelected: ((Int) -> Unit)? = null

    fun setTabs(items: List<TabbarItem>) {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val tab = LayoutInflater.from(context).inflate(R.layout.core_bottombar_li_item, this, false)
            tab.findViewById<TextView>(R.id.menuItemTitle).text = item.title
            val icon = tab.findViewById<ImageView>(R.id.menuItemIcon)
            item.getIconDrawable(context)?.let { icon.setImageDrawable(it) }
            item.iconUrl?.getUrl(ScreenUtils.dp2px(context, 24f).toInt())?.let { Picasso.get().load(it).into(icon) }
            tab.setOnClickListener { onTabSelected?.invoke(index) }
            addView(tab)
        }
    }

    fun select(index: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                isSelected = i == index
                alpha = if (isSelected) 1f else 0.5f
            }
        }
    }
}
