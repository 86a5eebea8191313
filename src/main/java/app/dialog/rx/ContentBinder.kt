/*
 * Binds an ItemTextModel's content to the row's content TextView through ContentTextBinder.
 */
package app.dialog.rx

import android.view.View
import app.binding.bindModel
import reactor.BindingScope

class ContentBinder(private val itemView: View) : (BindingScope<ItemTextModel>) -> Unit by { scope ->
    scope.bindProperty(ItemTextContentGetter, ContentTextBinder(itemView), null)
}
