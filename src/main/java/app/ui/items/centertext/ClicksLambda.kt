/*
 * Wraps RxBinding's clicks() as a reusable function value that maps a View to its click stream.
 */
package app.ui.items.centertext

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClicksLambda : (View) -> Observable<Unit> {
    override fun invoke(view: View) = view.clicks()
}
