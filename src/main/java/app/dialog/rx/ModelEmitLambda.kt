/*
 * Adapts an Rx emitter into an (Int) -> Unit callback that emits each color wrapped in a
 * ColorNullModel.
 */
package app.dialog.rx

import io.reactivex.ObservableEmitter

class ModelEmitLambda(private val emitter: ObservableEmitter<ColorNullModel>) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val model = ColorNullModel(color)
        emitter.onNext(model)
    }
}
