/*
 * Bridges a MaterialDialog text-input callback into an Rx emitter, emitting each entered text as a
 * SetValue result.
 */
package app.person.profile

import app.events.SetValue
import app.mvvm.Result
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class TextInputConsumer(private val emitter: ObservableEmitter<Result>) : (MaterialDialog, CharSequence) -> Unit {

  override fun invoke(dialog: MaterialDialog, text: CharSequence) {
    val event = SetValue(text.toString())
    emitter.onNext(event)
  }
}
