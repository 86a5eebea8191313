/*
 * Moves the case at index to the picked position and stores the result as the group's case list,
 * then dispatches ClearAction2.
 */
package app.session.remove

import app.core.dispatchUpdate
import app.core.moveFirstMatchTo
import app.events.ClearAction2
import app.permission.ValueEquals
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.AlgorithmCase

class CaseReplaceAction(
    val index: Int?,
    val groupSid: String,
    val cases: List<AlgorithmCase>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, to: Int, text: CharSequence) {
        // Does nothing for a null index or an unchanged position. The list is built from the cases
        // passed in, not from the repository's current list.
        if (index != null && to != index) {
            AlgorithmGroupRepository.caseListsByGroup[groupSid] =
                cases.moveFirstMatchTo(to, ValueEquals(cases[index!!]))
            dispatchUpdate(ClearAction2)
        }

    }

}
