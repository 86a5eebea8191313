/*
 * Dialog callback that deletes the solves selected in DayJournalActivity. It keeps the delete
 * subscription in the activity's disposables, then dispatches an update.
 */
package app.journal

import app.box.solves.SolveDeleteTask
import app.data.dispatchUpdate
import app.events.Action
import app.solve.item.SolveViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.journal.DayJournalActivity

class DayJournalDeleteAction(private val activity: DayJournalActivity) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        // Selected items that are not SolveViewModel are skipped.
        val solveIds = activity.selectedItems()
            .filterIsInstance<SolveViewModel>()
            .map { it.currentModel().solveId }

        val task = SolveDeleteTask(null, solveIds).request().subscribe()
        activity.disposables.add(task)
        dispatchUpdate(Action)
    }

}
