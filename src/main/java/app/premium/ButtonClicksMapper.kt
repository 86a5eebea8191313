/*
 * Turns a Button into an Observable that emits Unit for each click, using RxBinding's clicks
 * extension.
 */
package app.premium

import android.widget.Button
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

internal object ButtonClicksMapper : (Button) -> Observable<Unit> {
    override fun invoke(button: Button) = button.clicks()
}
