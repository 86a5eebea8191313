/*
 * Sends DeleteSessionAction with a true flag under a progress dialog, and runs action on each
 * emission. The subscription is kept in the account manager's disposables.
 */
package app.session.remove

import android.content.Context
import app.algorithm.request.DeleteSessionAction
import app.algorithm.sync.AccountManager
import app.extension.withProgressDialog

class CompleteDeleteAction(
    private val id: String,
    private val context: Context,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        DeleteSessionAction(id, true).request()
            .withProgressDialog(context)
            .doOnNext { action() }
            .subscribe()
            .apply {
                AccountManager.instance.disposables.add(this)
            }
    }
}
