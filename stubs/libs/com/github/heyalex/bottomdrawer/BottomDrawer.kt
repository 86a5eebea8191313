// Replacement for the heyalex bottom drawer's BottomDrawer view (com.github.heyalex.bottomdrawer;
// not served): the sheet that holds the handle and the content, moved by a BottomSheetBehavior.
package com.github.heyalex.bottomdrawer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class BottomDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // The dialog's theme gives the colour where it defines colorBackground; white otherwise.
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
        setBackgroundColor(a.getColor(0, Color.WHITE))
        a.recycle()
    }
}
