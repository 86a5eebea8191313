package app.competition.list

import android.view.View
import app.mvi.BindScope
import app.mvi.binding.add

class CompetitionBinder(
    private val view: View
    , private val viewModel: CompetitionViewModel
    , private val adapter: CompetitionAdapter
) : (BindScope) -> Unit {
    override fun invoke(scope: BindScope) {
        scope.add(NameSelector, NameBinder(view), null)
        scope.add(VersionSelector, ItemsBinder(view, viewModel, adapter), null)
    }
}
