/*
 * Input callback that checks typed text against an InputRange. If its countCjkWidth value is above
 * max, it posts a failure toast and leaves the dialog open; otherwise it emits the text and
 * dismisses the dialog.
 */
package app.dialog

import app.core.countCjkWidth
import app.core.post
import app.core.text.InputLengthError
import app.cube.model.ShowFailedToast
import app.events.InputRange
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class TitleValidator(
    private val config: InputRange, private val emitter: ObservableEmitter<String>, private val dialog: MaterialDialog
) : (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, p2: CharSequence) {
        val length = p2.toString().countCjkWidth()
        // Only max is checked here; min and prefix serve only to build the error message.
        if (length > config.max) {
            ShowFailedToast(InputLengthError(config.min, config.max, config.prefix).message).post()
            return
        }
        emitter.onNext(p2.toString())
        dialog.dismiss()
    }

}
