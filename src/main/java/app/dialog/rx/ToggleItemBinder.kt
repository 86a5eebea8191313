package app.dialog.rx

import android.view.View
import bindings.ext.bindProperty
import app.binding.BindingScope

/**
 * Binds only the toggle state.
 */
class ToggleItemBinder(private val itemView: View) : (BindingScope) -> Unit by { scope ->
    scope.bindProperty(ToggleValueGetter, ToggleBinder(itemView), null)
}
