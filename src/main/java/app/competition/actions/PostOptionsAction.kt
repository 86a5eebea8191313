/*
 * Shows a post's options menu, with Report and, for the author, Delete, and runs the chosen item.
 * Delete opens a modal confirmation whose positive button sends DeletePostRequest under a progress
 * dialog.
 */
package app.competition.actions

import android.content.Context
import app.algorithm.sync.AccountManager
import app.core.getResString
import app.extension.withProgressDialog
import app.list.model2.CachedRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.ui.base.ReportActivity
import com.lastcube.app.R
import io.reactivex.Observable

class PostOptionsAction(
    val id: String,
    val context: Context,
    val postUserId: String,
    val viewMode: Int,
) : CachedRequest<Unit>() {
    override fun action(): Observable<Unit> {

        val dialog = MaterialDialog(context)
        // Only the author may delete, and not in view mode 1
        val buttons = when {
            // With Report alone in the list, index 1 cannot be chosen, so the delete branch below
            // runs only in the author case.
            AccountManager.userId == postUserId && viewMode != 1 -> listOf(getResString(R.string.report),
                getResString(R.string.delete))
            else -> listOf(getResString(R.string.report))
        }
        dialog.listItems(null,
            buttons) { _, i, _ ->
            when (i) {
                0 -> ReportActivity.start(dialog.context,1,  id)
                1 -> {
                    val dialog2 = MaterialDialog(dialog.context, ModalDialog)
                    dialog2.title(R.string.delete)
                    dialog2.message(R.string.sure_to_delete_post)
                    dialog2.positiveButton(R.string.delete) {
                        // The subscription is kept in AccountManager.disposables, not tied to
                        // either dialog.
                        val d = DeletePostRequest(id,postUserId).request().withProgressDialog(dialog2.context).subscribe()
                        AccountManager.disposables.add(d)
                    }
                    dialog2.negativeButton()
                    dialog2.show()
                }
            }
        }.show()
        // Emits at once after the menu is shown, without waiting for a choice or for a deletion to
        // finish.
        return Observable.just(Unit)
    }

}
