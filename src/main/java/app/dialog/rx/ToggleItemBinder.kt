/*
 * Binds an ItemHolder's boolean value, read by ToggleValueGetter, to the row's toggle switch.
 */
package app.dialog.rx

import android.view.View
import app.dialog.rx.ItemHolder
import reactor.BindingScope

class ToggleItemBinder(private val itemView: View) : (BindingScope<ItemHolder<Boolean>>) -> Unit by
 { scope ->
    scope.bindProperty(ToggleValueGetter, ToggleBinder(itemView), null)
}
