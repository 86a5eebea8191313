/*
 * Handles a pick in the type list: stores the chosen type on AddSessionDialog, refreshes its
 * label, and for types 0 and 1 opens a second list whose pick sets the sub type through
 * updateTypeLabel.
 */
package app.dialog

import android.view.View
import app.cube.type.CubeTypeNames
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems

class TypeSelectListener(val dialog: AddSessionDialog, val view: View): Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(listDialog: MaterialDialog, index: Int, text: CharSequence) {
        dialog.type = dialog.types[index]
        dialog.updateTypeLabel(dialog.type)
        // Sub types offered for the selected puzzle type
        val values = when (dialog.type) {
            0 -> listOf(0, 205, 206, 207)
            1 -> listOf(1, 100, 101, 200, 201, 202, 203, 208, 209, 204)
            else -> listOf<Int>()
        }
        // Other types get no second list, so their sub type stays equal to the type.
        if (values.isNotEmpty()) {
            MaterialDialog(view.context, ModalDialog).show {
                listItems(items = values.mapNotNull { CubeTypeNames[it] }) { _, selected, _ ->
                    dialog.updateTypeLabel(values[selected])
                }
            }
        }
    }
}
