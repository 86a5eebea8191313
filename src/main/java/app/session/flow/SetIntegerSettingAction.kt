/*
 * Builds a callback that saves a nullable color as the bad color in the timer setting and its
 * preference.
 */
package app.session.flow

import app.events.Setting
import app.algorithm.sync.AccountManager
import app.dialog.rx.ColorNullModel
import io.reactivex.ObservableEmitter

/**
 * Action update bad color setting
 */
fun SetIntegerSettingAction(
    subject: ObservableEmitter<
        app.dialog.rx.ColorNullModel>
): (Int?) -> Unit {
    return { value ->
        val setting = AccountManager.timerSetting
        // Both are written only when the value differs, but the echo below always fires.
        if (setting.badColor != value) {
            setting.badColor = value
            Setting.badColor.preference.setValue(value)
        }
        subject.onNext(
            app.dialog.rx.ColorNullModel(value))
    }
}
