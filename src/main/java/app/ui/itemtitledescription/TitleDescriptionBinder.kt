/*
 * Wires an ItemTitleDescriptionModel into a row. For the title, the description and the arrow
 * flag, it registers with the binding scope a selector that reads the field and a setter that
 * writes it to the view.
 */
package app.ui.itemtitledescription

import android.view.View
import android.widget.TextView
import com.lastcube.app.R
import app.binding.bind
import lib.adapter.BindingScope
import app.mvi.Model

class TitleDescriptionBinder(
        private val view: View
) : (BindingScope<Model>) -> Unit {
    operator override fun invoke(scope: BindingScope<Model>) {
        with(scope) {
            // Each setter looks up its view by id on every call rather than keeping a reference to
            // it.
            bind({ model: ItemTitleDescriptionModel -> model.title },
                    { title: String -> view.findViewById<TextView>(R.id.title).text = title }, null)
            bind({ model: ItemTitleDescriptionModel -> model.description },
                    { description: String -> view.findViewById<TextView>(R.id.description).text = description }, null)
            bind(ArrowFlagSelector, ArrowVisibilitySetter(view), null)
        }
    }
}
