/*
 * Callback that ignores its Boolean and sets the flag option state to false.
 */
package app.dialog

import app.events.Setting

object ResetFlagAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Setting.flagOption.state.update(false)
    }
}
