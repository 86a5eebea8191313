/*
 * Serves as a dialog callback and ignores the dialog passed in. It sends a delete request for the
 * session that the view model currently holds. That request runs through loading(), and its
 * subscription is tied to the row holder's disposables.
 */
package app.solve.item

import app.box.solves.DeleteSessionRequest
import app.core.bindTo
import app.extension.loading
import app.mvi.list.ViewHolder
import com.afollestad.materialdialogs.MaterialDialog as e

class SessionDeleteHandler(private val viewModel: SessionViewModel, private val viewHolder: ViewHolder) : (e) -> Unit {
    override fun invoke(it: e) {
        val request = DeleteSessionRequest((viewModel.currentModel() as ItemSessionModel).id).request()
        request.loading().subscribe().bindTo(viewHolder.disposables)
    }
}
