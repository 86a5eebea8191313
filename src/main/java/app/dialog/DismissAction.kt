/*
 * Dialog callback that dismisses the dialog given at construction, not the one passed in.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

class DismissAction(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
