/*
 * Adapts a no-argument action into a dialog callback, ignoring the dialog passed.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

class ActionInvoker(private val action: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        action()
    }
}
