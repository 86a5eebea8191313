/*
 * Confirms a finished competition. For the cube3 item, when the config's useCube is true, it first
 * shows a bottom-sheet dialog. The dialog shows the result and trimmed mean and asks which cube
 * was used. Its input callback then dispatches Confirm. Otherwise it dispatches Confirm at once
 * with empty cube text.
 */
package app.competition

import app.algorithm.sync.AccountManager
import app.events.ConfigHolder
import app.events.Confirm
import app.events.Setting
import app.cube.model.PreferenceProperty
import app.core.getResString
import app.core.setDialogCancelable
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.input
import com.milerix.app.ui.competition.CompetitionActivity
import com.lastcube.app.R

internal class SubmitResultAction(private val activity: CompetitionActivity) : Function0<Unit> {
    override fun invoke() {
        if ((activity.viewModel.currentModel() as CompetitionModel).item == "cube3" && ConfigHolder.config.useCube == true) {
            // A negative trimmed mean is shown as DNF instead of a formatted time.
            val mean = if ((activity.viewModel.currentModel() as CompetitionModel).result.trimmedMean < 0) {
                "DNF"
            } else {
                AccountManager.getTimerSetting().formatTime((activity.viewModel.currentModel() as CompetitionModel).result.trimmedMean)
            }
            val materialDialog1 = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            materialDialog1.title(R.string.confirm)
            materialDialog1.message(text = (activity.viewModel.currentModel() as CompetitionModel).result.toString() + "\navg: " + mean)
            // Prefill with the cube last entered for this item
            val cubeName = PreferenceProperty.get(Setting.CubeName((activity.viewModel.currentModel() as CompetitionModel).item)) as String
            // The elapsed time is measured when the input is submitted, not when the dialog opens.
            // Empty input is allowed, and the cast throws if the stored cube name is not a String.
            materialDialog1.input(hint = getResString(R.string.what_cube_are_your_using), prefill = cubeName, maxLength = 100, allowEmpty = true, callback = SubmitCubeTypeAction(activity))
            materialDialog1.positiveButton(R.string.confirm)
            materialDialog1.show()
            setDialogCancelable(materialDialog1, false)
        } else {
            // Same seconds formula as SubmitCubeTypeAction: whole seconds since startTimeMillis
            // are added to elapsedSeconds.
            activity.viewModel.dispatch(Confirm(activity, activity.elapsedSeconds + ((System.currentTimeMillis() - activity.startTimeMillis) / 1000).toInt(), ""))
        }
    }
}
