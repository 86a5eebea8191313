/*
 * Builds a callback that saves a nullable color as the average color in the timer setting and its
 * preference.
 */
package app.session.flow

import app.events.Setting
import app.algorithm.sync.AccountManager
import app.dialog.rx.ColorNullModel
import io.reactivex.ObservableEmitter

/**
 * Action update average color setting
 */
fun SetSecondIntegerSettingAction(
    subject: ObservableEmitter<
        app.dialog.rx.ColorNullModel>
): (Int?) -> Unit {
    return { value ->
        val setting = AccountManager.timerSetting
        // Both writes are skipped when the value already matches, but the echo always fires.
        if (setting.averageColor != value) {
            setting.averageColor = value
            Setting.averageColor.preference.setValue(value)
        }
        subject.onNext(
            app.dialog.rx.ColorNullModel(value))
    }
}
