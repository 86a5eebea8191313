package app.competition.list

import android.view.View
import app.mvi.BindScope
import app.mvi.binding.add
import unnamed.CaseItemSelectors

class ViewBinder(
    private val view: View
    , private val viewModel: CaseItemPresenter
) : (BindScope) -> Unit {
    override fun invoke(scope: BindScope) {
        scope.add(CaseItemSelectors.title, TitleBinder2(view), null)
        scope.add(RankingValueMapper, RankingBinder(viewModel, view), null)
        scope.add(CaseItemSelectors.value, ValueBinder(viewModel, view), null)
    }
}
