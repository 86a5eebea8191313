/*
 * Adapts an ImageView into an RxBinding stream emitting Unit on each click.
 */
package app.algorithm.ui

import android.widget.ImageView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClicksToUnit : Function1<ImageView, Observable<Unit>> {
    override fun invoke(view: ImageView): Observable<Unit> {
        return view.clicks()
    }
}
