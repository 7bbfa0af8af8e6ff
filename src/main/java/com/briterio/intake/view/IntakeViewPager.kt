/*
 * A ViewPager whose touch handling can be switched off. The user then cannot swipe between pages,
 * while code can still set the current item.
 */
package com.briterio.intake.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be turned off; pages then change only from code.
 */
class IntakeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    /**
     * With paging off, this returns false, so the pager never takes events away from the page's
     * own views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = pagingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = pagingEnabled && super.onTouchEvent(ev)
}
