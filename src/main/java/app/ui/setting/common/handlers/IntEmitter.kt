/*
 * Adapts an int callback so that each value is pushed to an Rx emitter.
 */
package app.ui.setting.common.handlers

import io.reactivex.ObservableEmitter

class IntEmitter(
    private val emitter: ObservableEmitter<Int>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        emitter.onNext(value)
    }
}
