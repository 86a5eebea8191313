package app.events

import kotlin.Unit

import app.dialog.MaterialDialog

/**
 * Shared singleton callback: passing it leaves the dialog completely untouched.
 */
object NoOpHandler: (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
