/*
 * Closes the competition activity on any emitted value. If the current model is finished, it first
 * opens the ranking screen for that model's competition id and item.
 */
package app.competition

import com.milerix.app.ui.competition.CompetitionActivity
import com.milerix.app.ui.competition.CompetitionRankingActivity

internal class FinishCompetitionAction(private val activity: CompetitionActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if ((activity.viewModel.currentModel() as CompetitionModel).finished == java.lang.Boolean.TRUE) {
            CompetitionRankingActivity.start(activity, (activity.viewModel.currentModel() as CompetitionModel).competitionId, (activity.viewModel.currentModel() as CompetitionModel).item)
        }
        activity.finish()
    }
}
