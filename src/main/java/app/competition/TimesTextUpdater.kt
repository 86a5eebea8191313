/*
 * Writes the current model's result summary into timesView. Once every scramble has a time, it
 * adds an avg line with the trimmed mean, or DNF when the mean is negative.
 */
package app.competition

import android.widget.TextView
import app.algorithm.sync.AccountManager
import com.milerix.app.ui.competition.CompetitionActivity

internal class TimesTextUpdater(private val activity: CompetitionActivity) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Only the list's size is used; the text itself comes from the current model. With 5
        // scrambles and 3 times, only the summary is shown.
        if (list.size == (activity.viewModel.currentModel() as CompetitionModel).scrambles.size) {
            val mean = if ((activity.viewModel.currentModel() as CompetitionModel).result.trimmedMean < 0) {
                "DNF"
            } else {
                AccountManager.getTimerSetting().formatTime((activity.viewModel.currentModel() as CompetitionModel).result.trimmedMean)
            }
            activity.timesView.text = (activity.viewModel.currentModel() as CompetitionModel).result.toString() + "\navg: " + mean
        } else {
            activity.timesView.text = (activity.viewModel.currentModel() as CompetitionModel).result.toString()
        }
    }
}
