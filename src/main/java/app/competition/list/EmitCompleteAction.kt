/*
 * Dialog button callback that completes the wrapped String emitter, ending that stream without
 * emitting any value.
 */
package app.competition.list

import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class EmitCompleteAction(
    val emitter: ObservableEmitter<String>
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        emitter.onComplete()
    }
}
