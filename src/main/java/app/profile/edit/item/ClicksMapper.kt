/*
 * Stateless adapter that turns a View into its RxBinding click stream, emitting one Unit per
 * click.
 */
package app.profile.edit.item

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClicksMapper : Function1<View, Observable<Unit>> {
    override fun invoke(view: View): Observable<Unit> {
        return view.clicks()
    }
}
