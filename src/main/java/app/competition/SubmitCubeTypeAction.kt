/*
 * Dispatches Confirm with the entered cube text. Seconds equal elapsedSeconds plus whole seconds
 * since startTimeMillis, so 2999ms adds 2. The dialog argument goes unused.
 */
package app.competition

import app.events.Confirm
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.competition.CompetitionActivity

internal class SubmitCubeTypeAction(private val activity: CompetitionActivity) : Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        activity.viewModel.dispatch(Confirm(activity, activity.elapsedSeconds + ((System.currentTimeMillis() - activity.startTimeMillis) / 1000).toInt(), text.toString()))
    }
}
