// Replacement for the heyalex bottom drawer's PlainHandleView (com.github.heyalex.handle; not served):
// the plain drag handle shown at the top of a drawer.
package com.github.heyalex.handle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

class PlainHandleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FFBDBDBD"))
            cornerRadius = 3 * context.resources.displayMetrics.density
        }
    }
}
