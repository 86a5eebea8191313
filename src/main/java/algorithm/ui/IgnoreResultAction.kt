/*
 * Dialog callback that does nothing with the dialog it receives.
 */
package algorithm.ui

import com.afollestad.materialdialogs.MaterialDialog

val IgnoreResultAction: (MaterialDialog) -> Unit = {
}
