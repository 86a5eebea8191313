package com.milerix.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A row whose children get no touches while intercept is set; the row itself takes them.
 */
class InterceptLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var intercept = false

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = intercept || super.onInterceptTouchEvent(ev)
}
