/*
 * Dialog click handler with no effect, used as the negative button of the delete confirmation.
 */
package app.algorithm.setting

import com.afollestad.materialdialogs.MaterialDialog

object EmptyDialogAction : Function1<MaterialDialog, Unit> {
    override fun invoke(md: MaterialDialog) {}
}
