/*
 * Streams the field's text as plain strings, starting with the current text when subscribed.
 */
package app.algorithm.actions

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

object EditTextChanges : (EditText) -> Observable<String> {
    override fun invoke(p1: EditText): Observable<String> = p1.textChanges().map { it.toString() }
}
