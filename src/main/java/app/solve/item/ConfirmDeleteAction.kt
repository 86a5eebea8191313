package app.solve.item

import app.core.dispatchUpdate
import app.events.RemoveSolutionEvent

/**
 * Runs once the removal of a stored solution is confirmed: the solution leaves the solve's detail
 * (saved on leaving the screen), as DeleteSolutionClickListener does without asking.
 */
class ConfirmDeleteAction(private val holder: SolveItemModel2) : () -> Unit {
    override fun invoke() {
        dispatchUpdate(RemoveSolutionEvent(holder.currentModel().appId))
    }
}
