package app.dialog.rx

import android.view.View
import bindings.ext.bindProperty
import app.binding.BindingScope

/**
 * Binds only the content text.
 */
class ContentBinder(private val itemView: View) : (BindingScope) -> Unit by { scope ->
    scope.bindProperty(ItemTextContentGetter, ContentTextBinder(itemView), null)
}
