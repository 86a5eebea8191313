package app.algorithm.ui

import android.view.View
import app.core.getResString
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.lastcube.app.R

/**
 * A click on a tag row: offers the tag's actions, colour and delete, in the order that
 * [ItemActionDialogCallback] reads (0 colour, 1 delete), for the tag as the row shows it now.
 */
class AlgorithmMenuAction(private val delegate: MoreItemDelegate,
                          private val view: View,
                          private val viewModel: AlgorithmTagViewModel) : (Unit) -> Unit
{
    override fun invoke(click: Unit)
    {
        val dialog = MaterialDialog(view.context, ModalDialog)
        dialog.listItems(items = listOf(getResString(R.string.color), getResString(R.string.delete)),
                         selection = ItemActionDialogCallback(delegate, view.context,
                                                              viewModel.currentModel() as ItemTagModel))
        dialog.show()
    }
}
