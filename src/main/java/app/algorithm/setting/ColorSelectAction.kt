/*
 * Color dialog callback: saves the chosen color, possibly null, to AlgorithmPrefixColor, then
 * emits it wrapped in ColorNullModel.
 */
package app.algorithm.setting

import app.dialog.rx.ColorNullModel
import app.events.Setting
import io.reactivex.ObservableEmitter

class ColorSelectAction(private val emitter: ObservableEmitter<ColorNullModel>) : (Int?) -> Unit {
    override fun invoke(color: Int?) {
        Setting.AlgorithmPrefixColor.value = color
        emitter.onNext(ColorNullModel(color))
    }
}
