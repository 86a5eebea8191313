/*
 * Turns a LinearLayout into an observable of its clicks through RxBinding. The result is typed
 * loosely as Observable<*>.
 */
package app.algorithm.session

import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

internal object LayoutClickEvents : (LinearLayout) -> Observable<*> {
    override fun invoke(view: LinearLayout): Observable<*> {
        return view.clicks()
    }
}
