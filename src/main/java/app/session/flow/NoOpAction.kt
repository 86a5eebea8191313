/*
 * A dialog callback that does nothing, for buttons needing no action.
 */
package app.session.flow

import com.afollestad.materialdialogs.MaterialDialog

val NoOpAction: (MaterialDialog) -> Unit = {}
