/*
 * Colour row for one finger, titled with the finger's name and seeded with its inner colour. A tap
 * emits through ProgressDialogSubscriber and ColorNullMapper only when ColorNullBinder.isPremium
 * is true and isNameEmpty is false.
 */
package app.dialog.rx

import android.content.Context
import app.account.ColorNullBinder
import app.common.ext.requestMembership
import core.cube.Finger
import io.reactivex.Observable
import reactor.Mutation

open class FingerColorSettingItem(val finger: Finger) : ColorSettingItem("", finger.name, ColorNullModel(finger.innerColor)) {
    override fun emptyEvents(context: Context): Observable<Mutation> {
        return if (ColorNullBinder.isPremium().not() || ColorNullBinder.isNameEmpty()) {
            // If either check fails, membership is requested and the row emits nothing.
            context.requestMembership(FingerColorNoop)
            Observable.empty()
        } else {
            Observable.create(ProgressDialogSubscriber(context, this))
                    .map(ColorNullMapper)
        }
    }

    companion object {
        const val VIEW_TYPE2 = 0
    }
}
