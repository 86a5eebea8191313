/*
 * Dialog button callback with an empty body, so pressing it has no effect.
 */
package app.competition.list

import com.afollestad.materialdialogs.MaterialDialog

object IgnoreAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // do nothing
    }
}
