/*
 * Builds a slider callback that sets the scramble text scale from an integer.
 */
package app.session.flow

import app.events.Setting
import app.events.ScrambleSizeChanged
import app.events.SetValue
import app.core.dispatchUpdate
import app.algorithm.sync.AccountManager
import app.mutation.Mutation
import io.reactivex.ObservableEmitter

/**
 * Action update scramble text size
 * Update setting + dispatch preference change
 */
fun SetFloatSettingAction(
    subject: ObservableEmitter<Mutation>
): (Int) -> Unit {
    return { value ->
        val setting = AccountManager.timerSetting
        val floatVal = value.toFloat()
        // The setting, the preference and ScrambleSizeChanged are touched only on change. For
        // example, 14 becomes 14.0f and is skipped if the stored scale is already 14.0f.
        if (setting.textScale != floatVal) {
            setting.textScale = floatVal
            Setting.textScale.preference.setValue(floatVal)
            dispatchUpdate(ScrambleSizeChanged(floatVal))
        }
        // Always emitted with the original integer.
        subject.onNext(SetValue(value))
    }
}
