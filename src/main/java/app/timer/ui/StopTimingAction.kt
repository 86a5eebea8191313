/*
 * Callback that hides the start-timing layout and then sends the view model's action consumer a
 * forced TouchDown followed by an EmptyEvent.
 */
package app.timer.ui

import android.view.View
import android.widget.LinearLayout
import app.events.EmptyEvent
import app.events.TouchDown
import com.lastcube.app.R

class StopTimingAction(
        private val view: View,
        private val viewModel: BaseTimerFragment<*>): Function0<Unit> {
    override fun invoke() {
        // The layout is hidden before either event is sent.
        view.findViewById<LinearLayout>(R.id.startTimingLayout).visibility = View.GONE
        // The forced touch-down always reaches the consumer before EmptyEvent.
        viewModel.viewModel.action.accept(TouchDown(force = true))
        viewModel.viewModel.action.accept(EmptyEvent)
    }
}
