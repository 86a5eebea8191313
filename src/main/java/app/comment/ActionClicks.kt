/*
 * Turns taps on a TextView into an Observable of Unit, using RxBinding's click stream.
 */
package app.comment

import android.widget.TextView
import io.reactivex.Observable

object ActionClicks : (TextView) -> Observable<Unit> {
    override fun invoke(
        it: TextView
    ): Observable<Unit> = com.jakewharton.rxbinding2.view.RxView.clicks(it)
        .map { Unit }
}
