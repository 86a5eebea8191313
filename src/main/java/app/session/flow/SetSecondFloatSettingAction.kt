/*
 * Builds a slider callback that sets the statistics label scale from an integer.
 */
package app.session.flow

import app.events.Setting
import app.events.StatisticsTextSizeChanged
import app.events.SetValue
import app.core.dispatchUpdate
import app.algorithm.sync.AccountManager
import app.mutation.Mutation
import io.reactivex.ObservableEmitter

/**
 * Action update statistics text size
 * Update setting + dispatch preference change
 */
fun SetSecondFloatSettingAction(
    subject: ObservableEmitter<Mutation>
): (Int) -> Unit {
    return { value ->
        val setting = AccountManager.timerSetting
        val floatVal = value.toFloat()
        // The setting, the preference and StatisticsTextSizeChanged are updated only on change.
        // For example, 12 becomes 12.0f and is skipped if it already matches.
        if (setting.labelScale != floatVal) {
            setting.labelScale = floatVal
            Setting.labelScale.preference.setValue(floatVal)
            dispatchUpdate(StatisticsTextSizeChanged(floatVal))
        }
        // SetValue carries the integer, not the float, and is emitted even when nothing changed.
        subject.onNext(SetValue(value))
    }
}
