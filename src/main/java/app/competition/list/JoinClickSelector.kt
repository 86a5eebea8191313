package app.competition.list

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * The click stream of a competition row's join view.
 */
object JoinClickSelector : (View) -> Observable<Any> {
    override fun invoke(view: View): Observable<Any> = RxView.clicks(view)
}
