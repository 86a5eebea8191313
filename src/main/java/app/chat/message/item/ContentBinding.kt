package app.chat.message.item

import android.view.View
import app.binding.BindingScope

/** Shows a time separator's label (its payload) in the row's content text. */
class ContentBinding(private val view: View) : (BindingScope<TimeMessageModel>) -> Unit {

    override fun invoke(scope: BindingScope<TimeMessageModel>) {
        scope.bindTo(
                contextSelector = { it.payload },
                onNext = { view.content.text = it },
                onError = null
        )
    }

}
