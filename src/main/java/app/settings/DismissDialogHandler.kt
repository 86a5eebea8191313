/*
 * Dialog click handler that does nothing when invoked; the dialog argument is unused.
 */
package app.settings

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogHandler : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {}
}
