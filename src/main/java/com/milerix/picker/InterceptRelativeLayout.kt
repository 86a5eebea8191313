/*
 * Intercepts every touch so no child receives it; in video mode it also declines the touch, so the
 * event passes on to the parent views.
 */
package com.milerix.picker

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.picker.ImagePicker

class InterceptRelativeLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (ImagePicker.isVideo) false else super.onTouchEvent(event)
    }

    // keeps every touch away from the child views
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
