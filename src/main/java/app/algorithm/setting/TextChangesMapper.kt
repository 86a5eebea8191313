/*
 * Turns an edit text into a stream of its text as plain strings, converting each CharSequence from
 * RxBinding, whose stream also emits the current text on subscription.
 */
package app.algorithm.setting

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

object TextChangesMapper : Function1<TextInputEditText, Observable<String>> {
    override fun invoke(et: TextInputEditText): Observable<String> {
        return et.textChanges().map { it.toString() }
    }
}
