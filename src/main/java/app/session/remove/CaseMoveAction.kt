/*
 * Runs as a dialog list callback that moves a case into the group picked by index. It looks up the
 * case, sets its group id, stores it in the repository's case map, rebuilds the old and new
 * groups' case lists, and then dispatches an update event.
 */
package app.session.remove

import app.core.dispatchUpdate
import app.events.CustomCaseGroupUpdated
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.AlgorithmGroup

class CaseMoveAction(
    private val targets: List<AlgorithmGroup>,
    private val groupSid: String,
    private val caseSid: String
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        val toGroup = targets[index]
        val algCase = AlgorithmGroupRepository.findCase(groupSid, caseSid)
        // Does nothing if the case is not found or the picked group is its current group.
        if (algCase != null && toGroup.sid != groupSid) {
            algCase.groupId = toGroup.sid
            AlgorithmGroupRepository.caseBySid[algCase.sid] = algCase
            AlgorithmGroupRepository.caseListsByGroup.run {
                // If the old group has no list, an empty list is stored for it.
                put(groupSid, get(groupSid)
                    ?.filter { it.sid != caseSid } ?: listOf())
                put(toGroup.sid, (get(toGroup.sid) ?: listOf()).plus(algCase))
            }
            dispatchUpdate(CustomCaseGroupUpdated(algCase))
        }
    }

}
