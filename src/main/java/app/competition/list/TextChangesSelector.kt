/*
 * Adapts an EditText to RxBinding's textChanges stream, which emits the current text on
 * subscription and then every change.
 */
package app.competition.list

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

internal object TextChangesSelector: (EditText) -> Observable<CharSequence> {
    override operator fun invoke(source: EditText): Observable<CharSequence> = source.textChanges()
}
