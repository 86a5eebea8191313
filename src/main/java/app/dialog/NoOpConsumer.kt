/*
 * Dialog callback that does nothing, for places that require a listener.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

object NoOpConsumer : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
    }
}
