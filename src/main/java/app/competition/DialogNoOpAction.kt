/*
 * Dialog callback that ignores its dialog and does nothing.
 */
package app.competition

import com.afollestad.materialdialogs.MaterialDialog

internal object DialogNoOpAction : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
    }
}
