/*
 * Builds an RxBinding long-click stream for a view, letting through only those long clicks that
 * ViewModelFlagPredicate accepts for this view model.
 */
package app.algorithm.ui

import android.view.View
import com.jakewharton.rxbinding2.view.longClicks
import io.reactivex.Observable

class LongClickAction(private val viewModel: EditAlgorithmViewModel)
    : (View) -> Observable<Unit>
{
    override fun invoke(view: View): Observable<Unit>
    {
        return view.longClicks()
            .filter(ViewModelFlagPredicate(viewModel))
    }
}
