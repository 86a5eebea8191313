/*
 * Writes each received Boolean into Setting's enabledFlag preference.
 */
package app.competition

import app.events.Setting

internal object SetEnabledAction : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        Setting.enabledFlag.preference.set(enabled)
    }
}
