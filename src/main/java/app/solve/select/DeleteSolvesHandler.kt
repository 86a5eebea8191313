/*
 * Runs when the delete dialog is confirmed. It deletes, within the session, the solves whose ids
 * the toolbar's provider returns, then dispatches Action.
 */
package app.solve.select

import app.algorithm.sync.AccountManager
import app.box.solves.SolveDeleteTask
import app.core.dispatchUpdate
import app.events.Action
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.Session

class DeleteSolvesHandler(
    private val toolbar: SelectionToolbar,
    private val session: Session
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // With no provider or no ids, no request is sent.
        val idsToDelete = toolbar.idsProvider?.invoke() ?: listOf()
        if (idsToDelete.isNotEmpty()) {
            SolveDeleteTask(session.sid, idsToDelete).request().subscribe().apply {
                AccountManager.instance.disposables.add(this)
            }
        }
        // Dispatched even when nothing was deleted, so listeners of Action always hear that the
        // dialog finished.
        dispatchUpdate(Action)
    }
}
