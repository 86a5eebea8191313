package app.algorithm.ui

import android.view.View
import app.algorithm.request.ArchiveAlgorithmDataRequest
import app.algorithm.sync.AccountManager
import app.binding.toBind
import app.binding.toEventBind
import app.core.dispatchUpdate
import app.events.AlgorithmDeleted
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.lastcube.app.R

/**
 * A row of the algorithm editor: the algorithm's text and a check on the selected one
 * (EditItemBinder); a long press on a deletable algorithm offers edit and delete (ItemEventBinder).
 */
class EditAlgorithmItemDelegate : ItemDelegate<ItemHolder<*>> {

    override val layoutId: Int = R.layout.item_edit_algorithm

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder<*>, position: Int) {
        val item = viewModel as EditAlgorithmViewModel
        item.toBind(viewHolder.scope, EditItemBinder(viewHolder.itemView))
        item.toEventBind(viewHolder.scope, ItemEventBinder(viewHolder.itemView, item, this))
    }

    /**
     * Asks before deleting the row's algorithm. A confirmed delete archives it (a deletable one
     * only) and tells the case's lists (AlgorithmDeleted), which read their algorithms again.
     */
    fun showDeleteDialog(view: View, viewModel: EditAlgorithmViewModel) {
        val model = viewModel.currentModel()
        MaterialDialog(view.context, ModalDialog).show {
            title(R.string.delete)
            message(R.string.sure_to_delete)
            positiveButton {
                AccountManager.disposables.add(ArchiveAlgorithmDataRequest(model.id).request()
                    .filter { it }
                    .subscribe { dispatchUpdate(AlgorithmDeleted(model.caseId, model.id)) })
            }
            negativeButton()
        }
    }
}
