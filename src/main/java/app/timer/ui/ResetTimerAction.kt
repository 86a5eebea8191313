/*
 * Callback that runs a PenaltyDialogOpener on the fragment's current solve through
 * withCurrentSolve.
 */
package app.timer.ui

class ResetTimerAction(private val viewModel: BaseTimerFragment<*>): Function0<Unit>{
    override fun invoke() {
        viewModel.withCurrentSolve(PenaltyDialogOpener(viewModel))
    }
}
