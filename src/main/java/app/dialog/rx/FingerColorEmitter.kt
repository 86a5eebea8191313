/*
 * Stores a picked colour, or null, on the item's finger, then emits the same value wrapped in a
 * ColorNullModel.
 */
package app.dialog.rx

import io.reactivex.ObservableEmitter

class FingerColorEmitter(private val item: FingerColorSettingItem, private val emitter: ObservableEmitter<ColorNullModel>) : (Int?) -> Unit by { integer ->
    item.finger.innerColor = integer
    emitter.onNext(ColorNullModel(integer))
}
