package app.timer.ui

import android.view.View
import com.milerix.app.box.Solve
import com.milerix.app.ui.base.solve.SolveDetailActivity

/**
 * Opens the detail screen of the solve, for the puzzle of its session.
 */
class OpenSolveAction(private val view: View) : (Solve) -> Unit {
    override fun invoke(solve: Solve) {
        SolveDetailActivity.start(view.context, solve.sid, null)
    }
}
