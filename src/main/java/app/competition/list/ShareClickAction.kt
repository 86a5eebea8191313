package app.competition.list

import android.view.View
import app.events.login.startIfLoggedIn
import app.mvi.list.ViewHolder

class ShareClickAction(
    private val view: View
    , private val viewModel: CaseItemPresenter
    , private val viewHolder: ViewHolder
) : () -> Unit {
    override fun invoke() {
        val context = view.context
        val competitionId = (viewModel.currentState() as CaseItemModel).competitionId
        val item = (viewModel.currentState() as CaseItemModel).item
        startIfLoggedIn(context, ShareClickListener(context, competitionId, item, true))
    }
}
