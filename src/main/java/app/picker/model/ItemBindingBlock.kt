/*
 * Wires a picker cell to its ItemImageModel: uri to the thumbnail, selection to the check box, and
 * media type to check box and duration visibility.
 */
package app.picker.model

import android.view.View
import mvi.BindingScope

class ItemBindingBlock(private val view: View): (BindingScope<ItemImageModel>) -> Unit {
    override fun invoke(scope: BindingScope<ItemImageModel>) {
        with(scope) {
            add(ItemUriSelector, ThumbnailLoader(view), null)
            add(IsSelectedChecker, CheckBoxBinder(view), null)
            add(ItemTypeSelector, ItemTypeVisibilityBinder(view), null)
        }
    }
}
