package app.algorithm.ui

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

/**
 * Each click on a row's item view emits one Unit (the whole row opens its menu).
 */
object ItemViewClickSelector : (View) -> Observable<Unit>
{
    override fun invoke(view: View): Observable<Unit> = view.clicks()
}
