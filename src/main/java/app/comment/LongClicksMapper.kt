/*
 * Turns a view into its RxBinding long-click stream, usable as a plain function value.
 */
package app.comment

import android.view.View
import com.jakewharton.rxbinding2.view.longClicks
import io.reactivex.Observable

object LongClicksMapper : (View) -> Observable<Unit> {
    override fun invoke(view: View): Observable<Unit> {
        return view.longClicks()
    }
}
