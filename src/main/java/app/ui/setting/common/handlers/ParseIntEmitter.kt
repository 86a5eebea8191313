/*
 * Handles text entered in an input dialog by parsing it as an int and storing it as the training
 * minutes preference. It then broadcasts ClearEvent2 and emits a SetValue mutation.
 */
package app.ui.setting.common.handlers

import app.core.dispatchUpdate
import app.events.ClearEvent2
import app.events.Setting
import app.events.SetValue
import app.mvi.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class ParseIntEmitter(
    private val emitter: ObservableEmitter<Mutation>
) : (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, input: CharSequence) {
        // Blank text, non-numeric text or out-of-range text becomes 0; "15" gives 15 and "abc"
        // gives 0.
        val value = input.toString().toIntOrNull() ?: 0
        Setting.TrainingMinutes.preference.set(value)
        dispatchUpdate(ClearEvent2)
        emitter.onNext(SetValue(value))
    }
}
