/*
 * Dismiss callback that clears ImagePicker.onComplete unless the shared flag records that a row
 * was chosen.
 */
package app.picker

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref

internal class DialogDismissHandler(private val handledFlag: Ref.BooleanRef) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        if (!handledFlag.element) {
            ImagePicker.onComplete = null
        }
    }
}
