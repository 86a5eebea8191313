/*
 * Provides a RelativeLayout that lays its children out in a square cell.
 */
package com.milerix.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

// measures its height to match its width
open class SquareLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The incoming height spec is ignored, e.g. a 360px width gives an EXACTLY 360px height.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                width, MeasureSpec.EXACTLY
            )
        )
    }
}
