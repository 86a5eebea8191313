/*
 * Picks a deletion path for a session from its owner, its selectable flag and its counts. Another
 * user's session gets a confirmation and then a soft delete with a false flag. An owned,
 * non-selectable session with no records or cases is deleted at once with a true flag. Other
 * owned, non-selectable sessions go through a confirmation and CompleteDeleteAction. Selectable
 * sessions get a two-option dialog handled by ConfirmChoiceListener.
 */
package app.session.remove

import android.content.Context
import app.algorithm.request.DeleteSessionAction
import app.algorithm.sync.AccountManager
import app.core.getResString
import app.extension.confirmDelete
import app.extension.withProgressDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lastcube.app.R

object SessionDeleter {

    private val items = ArrayList<Any>()

    fun deleteSession(
        context: Context, id: String,
        sessionUserId: String,
        recordCount: Int, selectable: Boolean,
        caseCount: Int, action: () -> Unit
    ) {
        // Ownership is judged only by comparing sessionUserId with AccountManager.userId.
        if (sessionUserId != AccountManager.userId) {
            confirmDelete(
                context,
                getResString(R.string.sure_to_delete),
                SoftDeleteAction(id, action)
            )
        } else {
            if (!selectable) {
                // Both counts must be zero to skip confirmation. For example, recordCount 0 with
                // caseCount 3 still asks first.
                if (recordCount == 0 && caseCount == 0) {
                    DeleteSessionAction(id, true).request()
                        .withProgressDialog(context)
                        .doOnNext { action() }
                        .subscribe()
                        .apply {
                            AccountManager.instance.disposables.add(this)
                        }
                } else {
                    confirmDelete(context,
                        getResString(R.string.sure_to_completely_remove_the_session),
                        CompleteDeleteAction(id, context, action))
                }
            } else {
                val options = listOf(
                    getResString(R.string.delete),
                    getResString(R.string.delete_completely)
                )
                // The options are listed in the order that ConfirmChoiceListener reads them: index
                // 0 is delete, index 1 is delete completely.
                MaterialDialog(context, MaterialDialog.DEFAULT_BEHAVIOR).apply {
                    message(R.string.sure_to_completely_remove_the_session)
                    listItems(
                        items = options,
                        selection = ConfirmChoiceListener(id, action)
                    )
                    show()
                }
            }
        }
    }
}
