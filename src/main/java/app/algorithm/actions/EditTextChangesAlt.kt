/*
 * Same as EditTextChanges: each text change of the field becomes a String.
 */
package app.algorithm.actions

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

object EditTextChangesAlt : (EditText) -> Observable<String> {
    override fun invoke(p1: EditText): Observable<String> = p1.textChanges().map { it.toString() }
}
