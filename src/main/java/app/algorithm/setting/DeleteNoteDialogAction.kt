/*
 * Replaces a dialog click with a modal confirmation dialog titled with the delete string. Its
 * message is the sure-to-delete text, a space and the item's title. Confirming runs
 * DeleteNoteAction for that item, and cancelling runs EmptyDialogAction, which does nothing. The
 * dialog passed in is not used.
 */
package app.algorithm.setting

import app.core.getResString
import app.ui.itemtitledescription.ItemTitleDescriptionModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.milerix.app.ui.person.setting.algorithm.AlgorithmNoteListActivity
import com.lastcube.app.R

class DeleteNoteDialogAction(
    private val activity: AlgorithmNoteListActivity,
    private val item: ItemTitleDescriptionModel
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        val confirmDialog = MaterialDialog(activity, ModalDialog)
        confirmDialog.title(R.string.delete)
        confirmDialog.message(text = getResString(R.string.sure_to_delete) + " " + item.title)
        confirmDialog.positiveButton(click = DeleteNoteAction(item, activity))
        confirmDialog.negativeButton(click = EmptyDialogAction)
        confirmDialog.show()
    }
}
