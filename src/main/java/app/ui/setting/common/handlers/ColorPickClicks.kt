/*
 * Turns each click on a text view into the colors chosen from a dialog opened for that view.
 */
package app.ui.setting.common.handlers

import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import app.ui.setting.common.handlers.TextViewObservableMapper as ColorDialogFlatMapper

object ColorPickClicks : (TextView) -> Observable<Int> {
    override fun invoke(view: TextView): Observable<Int> {
        return view.clicks()
            .flatMap(ColorDialogFlatMapper(view), false, Int.MAX_VALUE)
    }
}
