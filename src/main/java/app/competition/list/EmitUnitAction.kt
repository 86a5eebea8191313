/*
 * Dialog button callback that emits one Unit into the wrapped emitter and leaves it open for
 * further values.
 */
package app.competition.list

import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class EmitUnitAction(
    val emitter: ObservableEmitter<Unit>
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        emitter.onNext(Unit)
    }
}
