/*
 * Builds a list-dialog click handler for one import entry. The first item lets the user move the
 * entry to a group of the same puzzle, and any other item removes the entry from the activity's
 * list by id.
 */
package app.session.flow

import app.cube.model.ShowFailedToastAction
import app.core.dispatchUpdate
import app.core.getResString
import app.sync.store.SessionRepository
import app.model.ImportSession
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity
import com.lastcube.app.R

/**
 * Action xử lý user chọn group/session
 * Click 0: show group list to import
 * Click khác: remove solve khỏi list
 */
fun GroupSelectionAction(
    solve: ImportSession,
    activity: ImportSolvesActivity
): (MaterialDialog, Int, CharSequence) -> Unit {
    return { _, position, _ ->
        when (position) {
            0 -> {
                // Only groups whose trainingType is 10 or less are offered.
                val groups = SessionRepository.findByPuzzle(solve.puzzleType)
                    .filter { it.trainingType <= 10 }
                if (groups.isNotEmpty()) {
                    MaterialDialog(activity).show {
                        // The picked pos indexes back into groups because the titles are mapped
                        // from it in the same order.
                        listItems(null, groups.map { it.title }) { _, pos, _ ->
                            solve.setSessionId(groups[pos].sid)
                            solve.sessionTitle = groups[pos].title
                            solve.sessionKind = groups[pos].kind
                            // The list is unchanged, so passing it again just redraws the entry
                            // with its new session fields.
                            activity.updateItems(activity.solves)
                        }
                    }
                } else {
                    dispatchUpdate(ShowFailedToastAction(getResString(R.string.no_groups_available)))
                }
            }
            else -> activity.updateItems(activity.solves.filter { it.id != solve.id })
        }
    }
}
