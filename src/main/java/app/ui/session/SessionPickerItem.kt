/*
 * Supplies a string setting item whose empty-state events come from session dialogs. It looks up
 * stored sessions that are not deleted and belong to this item's puzzle. When there are any, it
 * shows a picker over them. When there are none, it asks the user to add a session. Either result
 * becomes a stream of mutations.
 */
package app.ui.session

import android.content.Context
import app.box.entity.Session_
import app.dialog.AddSessionDialog
import app.dialog.rx.StringContentModel
import app.core.data.model.puzzle.PuzzleItems as CompetitionItem
import app.mvi.Mutation
import app.sync.store.SessionRepository
import io.objectbox.kotlin.query
import io.reactivex.Observable

class SessionPickerItem(
    id: String,
    val item: String,
    value: String
) : StringContentModel(id, CompetitionItem.getName(item)!!, value, 1) {
    override fun emptyEvents(context: Context): Observable<Mutation> {
        // The query runs synchronously when emptyEvents is called, so the session list is fixed at
        // that moment.
        val query = SessionRepository.box.query {
            equal(Session_.deleted, false)
            equal(Session_.puzzle, CompetitionItem.getPuzzle(item).toLong())
        }.find()

        // Let the user pick an existing session, or create one when none exist for this puzzle
        return if (query.isNotEmpty()) {
            Observable.create(SessionDialogOnSubscribe(context, query)) as Observable<Mutation>
        } else {
            AddSessionDialog(context, item, CompetitionItem.getPuzzle(item)).requestSession()
                .map(SessionToPairMapper.INSTANCE) as Observable<Mutation>
        }
    }

    companion object {
        val kind = 0
    }
}
