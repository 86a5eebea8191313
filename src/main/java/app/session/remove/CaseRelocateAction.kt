/*
 * Runs as a dialog callback that moves the group at index to the picked position in the
 * repository's group list, then dispatches DismissSignal.
 */
package app.session.remove

import app.core.dispatchUpdate
import app.core.moveFirstMatchTo
import app.events.DismissSignal
import app.permission.ValueEquals
import com.afollestad.materialdialogs.MaterialDialog

class CaseRelocateAction(
    val index: Int
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, to: Int, text: CharSequence) {
        if (to != index) {
            // The group to move is chosen by value equality with groups[index], not by position.
            AlgorithmGroupRepository.groups =
                AlgorithmGroupRepository.groups.moveFirstMatchTo(to, ValueEquals(
                    AlgorithmGroupRepository.groups[index])).toMutableList()
            dispatchUpdate(DismissSignal)
        }
    }

}
