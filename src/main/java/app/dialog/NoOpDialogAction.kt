/*
 * A dialog button callback that does nothing beyond the dialog's own handling.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

object NoOpDialogAction: (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {

    }
}
