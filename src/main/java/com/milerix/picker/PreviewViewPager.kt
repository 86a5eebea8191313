/*
 * Provides a ViewPager that lets a zoomed ImageViewTouch page pan before a swipe changes the page,
 * by comparing the image's bitmap rectangle with the view's on-screen bounds. Other views use the
 * standard check.
 */
package com.milerix.picker

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import kotlin.math.abs

class PreviewViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    // a zoomed image that can still pan horizontally takes the scroll before the pager does
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is ImageViewTouch) {
            val bitmapRect = v.bitmapRect
            v.let { imageView ->
                imageView.updateRect(bitmapRect, imageView.mScrollRect)
                val imageViewRect = Rect()
                imageView.getGlobalVisibleRect(imageViewRect)
                when {
                    bitmapRect == null -> false
                    // With the image's right edge at or past the view's and the finger moving left
                    // (dx < 0), the image keeps the scroll while more than 1px remains hidden,
                    // e.g. right edges at 1300 and 1080.
                    bitmapRect.right >= imageViewRect.right && dx < 0 -> abs(bitmapRect.right - imageViewRect.right.toFloat()) > 1.0f
                    else -> abs(bitmapRect.left - imageView.mScrollRect.left) > 1.0
                }
            } || super.canScroll(v, checkV, dx, x, y)
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
    }
}
