/*
 * Runs when the delete is confirmed: it sends a DeleteNoteRequest for the item's id and adds the
 * subscription to the activity's disposables so the activity can dispose of it. The dialog
 * argument is not used, and this code handles neither results nor errors.
 */
package app.algorithm.setting

import app.algorithm.request.DeleteNoteRequest
import app.ui.itemtitledescription.ItemTitleDescriptionModel
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.setting.algorithm.AlgorithmNoteListActivity

class DeleteNoteAction(
    private val model: ItemTitleDescriptionModel,
    private val activity: AlgorithmNoteListActivity
) : Function1<MaterialDialog, Unit> {
    override fun invoke(_dialog: MaterialDialog) {
        val disposable = DeleteNoteRequest(model.id)
            .request()
            .subscribe()
        activity.disposables.add(disposable)
    }
}
