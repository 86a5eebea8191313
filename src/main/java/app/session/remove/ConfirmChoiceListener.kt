/*
 * Handles the choice from the two-option list shown by SessionDeleter. Index 0 sends
 * DeleteSessionAction with a false flag and runs action on each emission. Any other index sends no
 * request and only shows a failure toast asking the user to contact the developer.
 */
package app.session.remove

import app.algorithm.request.DeleteSessionAction
import app.algorithm.sync.AccountManager
import app.cube.model.ShowFailedToastAction
import app.core.dispatchUpdate
import app.core.getResString
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R

class ConfirmChoiceListener(
    private val id: String,
    private val action: () -> Unit
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        if (index == 0) {
            DeleteSessionAction(id, false).request()
                .doOnNext { action() }
                .subscribe()
                .apply {
                    // Keeping the subscription in AccountManager's disposables ties its lifetime
                    // to that shared container.
                    AccountManager.instance.disposables.add(this)
                }
        } else {
            dispatchUpdate(ShowFailedToastAction(getResString(R.string.please_contact_developer)))
        }
    }

}
