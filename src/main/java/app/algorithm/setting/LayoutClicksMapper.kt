/*
 * Turns a LinearLayout into its stream of clicks through RxBinding, emitting one Unit per click.
 */
package app.algorithm.setting

import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object LayoutClicksMapper : Function1<LinearLayout, Observable<Unit>> {
    override fun invoke(image: LinearLayout): Observable<Unit> {
        return image.clicks()
    }
}
