/*
 * Dialog button callback that emits the given session's sid and then completes, so downstream
 * receives exactly one id.
 */
package app.competition.list

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.Session
import io.reactivex.ObservableEmitter

class SessionEmitAction(
    val sidEmitter: ObservableEmitter<String>,
    val session: Session
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        session.sid.let {
            sidEmitter.onNext(it)
            sidEmitter.onComplete()
        }
    }
}
