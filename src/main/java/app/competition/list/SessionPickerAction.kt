/*
 * Dialog button callback that lets the user pick a session for a puzzle item and reports its sid.
 * Sessions are looked up by the puzzle derived from item. When there are none, the emitter
 * completes at once without emitting a value.
 */
package app.competition.list

import android.content.Context
import app.core.createChoiceDialog
import app.core.data.model.puzzle.PuzzleItems
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R
import io.reactivex.ObservableEmitter

class SessionPickerAction(
    val item: String,
    val context: Context,
    val emitter: ObservableEmitter<String>
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        val puzzle = PuzzleItems.toPuzzle(item)
        val sessions = SessionRepository.findByPuzzle(puzzle)
        if (sessions.isNotEmpty()) {
            // The chosen index is mapped back into sessions, and that session is registered with
            // the item before its sid is emitted. Completion is forwarded when the choice dialog
            // completes.
            createChoiceDialog(
                context,
                R.string.choose_competition_session,
                sessions.map { it.title }).map {
                sessions[it]
            }.doOnNext {
                it.addCompetition(this@SessionPickerAction.item)
            }.doOnNext {
                emitter.onNext(it.sid)
            }.doOnComplete {
                emitter.onComplete()
            }.subscribe()
        } else {
            emitter.onComplete()
        }
    }
}
