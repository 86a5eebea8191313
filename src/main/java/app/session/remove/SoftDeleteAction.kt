/*
 * Sends DeleteSessionAction with a false flag, without a progress dialog. It runs action on each
 * emission and keeps the subscription in the account manager's disposables.
 */
package app.session.remove

import app.algorithm.request.DeleteSessionAction
import app.algorithm.sync.AccountManager

class SoftDeleteAction(
    private val id: String,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        DeleteSessionAction(id, false).request()
            .doOnNext { action() }
            .subscribe()
            .apply {
                AccountManager.instance.disposables.add(this)
            }
    }
}
