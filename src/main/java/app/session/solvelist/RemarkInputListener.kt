/*
 * Input callback for a dialog that pushes each submitted text into the emitter as a SetValue
 * mutation, converted to a String first.
 */
package app.session.solvelist

import app.events.SetValue
import app.mvi.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class RemarkInputListener(val emitter: ObservableEmitter<Mutation>) : Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        emitter.onNext(SetValue(text.toString()))
    }
}
