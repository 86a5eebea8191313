/*
 * Turns a TextView into an RxBinding click stream that emits Unit for each click, for use by the
 * event builder.
 */
package app.feed.item.sort

import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object SortClicksMapper : (TextView) -> Observable<Unit> {
    override fun invoke(sortView: TextView): Observable<Unit> {
        return sortView.clicks()
    }

}
