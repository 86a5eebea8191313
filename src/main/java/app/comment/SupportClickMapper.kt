/*
 * Builds a click stream for a TextView: each click is mapped to Unit and then passed through a
 * StatusFilter built on the reducer, which can drop it.
 */
package app.comment

import android.widget.TextView
import io.reactivex.Observable

class SupportClickMapper(
    private val viewModel: CommentReducer<*>
) : (TextView) -> Observable<Unit> {
    override fun invoke(it: TextView): Observable<Unit> = com.jakewharton.rxbinding2.view.RxView.clicks(it)
        .map { Unit }
        .filter(
            StatusFilter(viewModel)
        )
}
