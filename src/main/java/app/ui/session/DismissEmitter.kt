/*
 * Adapts a MaterialDialog callback so the dialog ends the mutation stream: calling it completes
 * the Rx emitter with no further values.
 */
package app.ui.session

import app.mvi.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class DismissEmitter(
    private val emitter: ObservableEmitter<Mutation>
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        emitter.onComplete()
    }
}
