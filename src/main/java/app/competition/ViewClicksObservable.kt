/*
 * Maps a TextView to its RxBinding click stream, which emits Unit on each click.
 */
package app.competition

import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

internal object ViewClicksObservable : Function1<TextView, Observable<Unit>> {
    override fun invoke(view: TextView): Observable<Unit> {
        return view.clicks()
    }
}
