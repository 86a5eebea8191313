/*
 * Sends the chosen tags' sids for the solve in a request and keeps the subscription in
 * AccountManager's disposables rather than a dialog's.
 */
package app.dialog

import app.algorithm.sync.AccountManager
import app.box.solves.SetTagToSolveRequest
import com.milerix.app.box.SolveTag

class SaveTagsAction(private val solveId: String) : (List<SolveTag>) -> Unit {
    override fun invoke(p1: List<SolveTag>) {
        val subscribe = SetTagToSolveRequest(solveId, p1.map {
            it.sid
        }).request().subscribe()
        AccountManager.disposables.add(subscribe)
    }
}
