/*
 * Builds a callback that saves a nullable color as the worst color in the timer setting and its
 * preference.
 */
package app.session.flow

import app.events.Setting
import app.algorithm.sync.AccountManager
import app.dialog.rx.ColorNullModel
import io.reactivex.ObservableEmitter

/**
 * Action update worst color setting
 */
fun SetThirdIntegerSettingAction(
    subject: ObservableEmitter<ColorNullModel>
): (Int?) -> Unit {
    return { value ->
        val setting = AccountManager.timerSetting
        // Equal values skip both writes, but the echo below is still emitted.
        if (setting.worstColor != value) {
            setting.worstColor = value
            Setting.worstColor.preference.setValue(value)
        }
        subject.onNext(ColorNullModel(value))
    }
}
