/*
 * Builds a callback that writes a nullable integer to the interpolator config, then echoes it to
 * the emitter as ColorNullModel.
 */
package app.session.flow

import app.core.AppConfig
import io.reactivex.ObservableEmitter
import app.dialog.rx.ColorNullModel

/**
 * Action forward interpolator config
 */
fun ForwardIntegerAction(
    subject: ObservableEmitter<
        app.dialog.rx.ColorNullModel>
): (Int?) -> Unit {
    return { value ->
        AppConfig.config.interpolatorFactory.setValue(value)
        // This runs after the config write, and null passes through both steps.
        subject.onNext(
            app.dialog.rx.ColorNullModel(value))
    }
}
