/*
 * Turns a list dialog selection into one mutation that sets both the chosen session's id and its
 * title.
 */
package app.ui.session

import app.events.SetIdAndValue
import app.mvi.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.Session
import io.reactivex.ObservableEmitter

class SessionSelectEmitter(
    private val sessions: List<Session>,
    private val emitter: ObservableEmitter<Mutation>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // The dialog index is used directly as a list position, so the dialog must list sessions
        // in this order; an out-of-range index throws.
        val session = sessions[index]
        emitter.onNext(SetIdAndValue(session.sid, session.title))
    }
}
