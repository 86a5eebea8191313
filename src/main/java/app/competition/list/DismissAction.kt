/*
 * Dialog button callback whose body is empty, so the press leaves everything as is.
 */
package app.competition.list

import com.afollestad.materialdialogs.MaterialDialog

object DismissAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // Don't do anything.
    }
}
