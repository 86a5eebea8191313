/*
 * Emits an edit text's changes as strings, skipping the initial emission textChanges makes with
 * the current text, so only later edits pass.
 */
package app.ui.setting.common.handlers

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

object TextChangesSkipper : (TextInputEditText) -> Observable<String> {
    override fun invoke(view: TextInputEditText): Observable<String> {
        return view.textChanges()
            .map(CharSequenceStringMapper.INSTANCE)
            .skip(1)
    }
}
