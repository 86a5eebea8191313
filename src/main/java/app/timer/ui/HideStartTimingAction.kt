/*
 * Callback that hides the start-timing layout inside the given view by setting it to GONE, so it
 * no longer takes up space.
 */
package app.timer.ui

import android.view.View
import android.widget.LinearLayout
import com.lastcube.app.R

/**
 * 功能:隐藏计时开始布局
 */
class HideStartTimingAction(private val view: View): Function0<Unit>{
    override fun invoke() {
        view.findViewById<LinearLayout>(R.id.startTimingLayout).visibility = View.GONE
    }
}
