package com.milerix.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off (while the timer runs, or when the user's setting
 * turns paging off). Pages can still be changed from code with setCurrentItem.
 */
class ScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var scroll = true

    fun setScroll(scroll: Boolean) {
        this.scroll = scroll
    }

    fun isScroll(): Boolean = scroll

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = scroll && super.onTouchEvent(ev)
}
