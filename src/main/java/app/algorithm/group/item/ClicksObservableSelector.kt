/*
 * Maps a view to its RxBinding clicks() Observable; EditGroupItemDelegate passes it to
 * bindEventSource.
 */
package app.algorithm.group.item

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClicksObservableSelector : (View) -> Observable<Unit> {
  override fun invoke(view: View): Observable<Unit> {
    return view.clicks()
  }
}
