/*
 * Adapts a list-click callback to one that needs only the clicked position, dropping the dialog
 * and the text.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

class IndexSelectAction(private val onSelect: (position: Int) -> Unit) :
    (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(p1: MaterialDialog, index: Int, p3: CharSequence) {
        onSelect.invoke(index)
    }
}
