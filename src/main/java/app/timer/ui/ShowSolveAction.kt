/*
 * Callback that runs a CommentDialogAction, built from the view and the fragment, on the current
 * solve through withCurrentSolve.
 */
package app.timer.ui

import android.view.View

class ShowSolveAction(
        private val viewModel: BaseTimerFragment<*>,
        private val view: View): Function0<Unit>{
    override fun invoke() {
        viewModel.withCurrentSolve(CommentDialogAction(view, viewModel))
    }
}
