/*
 * Signature row whose tap opens a text-input dialog, prefilled with the current value and limited
 * to 0–60 characters.
 */
package app.person.profile

import android.content.Context
import app.permission.handleErrors
import app.core.getResString
import app.extension.inputText
import app.dialog.rx.StringContentModel
import app.events.InputRange
import app.events.SetValue
import app.mvvm.Result
import com.lastcube.app.R
import io.reactivex.Observable

class SignatureItem(signature: String) : StringContentModel(getResString(R.string
    .signature), signature, 0) {

  override fun emptyEvents(context: Context): Observable<Result> {
    // Each entered text becomes a SetValue for this row, which matches the signature limits
    // ProfileEditModel checks.
    return context.inputText(getResString(R.string.about), currentModel().itemValue, true, InputRange(
        getResString(R.string.signature), 0, 60))
      .handleErrors(true)
      .map { SetValue(it) }
  }
}
