/*
 * Handles a tap on an edit item. An unselected item goes straight to the delete dialog. A selected
 * item gets a modal list with edit and delete, and the choice is routed to EditMenuCallback.
 */
package app.algorithm.ui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import app.core.getResString
import com.lastcube.app.R

class ItemClickAction(private val viewModel: EditAlgorithmViewModel,
                      private val actions: EditAlgorithmItemDelegate,
                      private val view: View) : () -> Unit
{
    override fun invoke()
    {
        if(!(viewModel.currentModel() as ItemEditAlgorithmModel).selected)
        {
            actions.showDeleteDialog(view, viewModel)
            return
        }

        // A new dialog is built on every tap, and the callback is handed this same instance.
        val dialog = MaterialDialog(view.context, ModalDialog)
        dialog.listItems(items = listOf(getResString(R.string.edit), getResString(R.string.delete)),
                         selection = EditMenuCallback(dialog, viewModel, actions, view))
        dialog.show()
    }
}
