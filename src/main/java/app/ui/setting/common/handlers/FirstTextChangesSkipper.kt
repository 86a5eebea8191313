/*
 * Emits an edit text's contents as strings, dropping the first emission, which textChanges sends
 * at subscribe time with the current text.
 */
package app.ui.setting.common.handlers

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

object FirstTextChangesSkipper : (TextInputEditText) -> Observable<String> {
    override fun invoke(view: TextInputEditText): Observable<String> {
        return view.textChanges()
            .map(ToStringMapper.INSTANCE)
            .skip(1)
    }
}
