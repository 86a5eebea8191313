/*
 * Shows the timer for a competition round, building its ScrambleTimerModel from the fragment
 * arguments. Setup hides the delete controls and places the host's extra views at the top of the
 * bottom block. Once every scramble is done, the idle state bypasses the base handling and
 * restores the layout with its own animations and visibility rules. Layout sizes and offsets for
 * both orientations are read from settings each time the params are requested.
 */
package app.competition

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import app.algorithm.sync.AccountManager
import app.core.dpToPx
import app.events.Setting
import app.timer.ui.BaseTimerFragment
import app.timer.ui.BaseTimerFragment.TimerParams
import app.timer.ui.TimerModel
import com.lastcube.app.R

class TimerFragment : BaseTimerFragment<ScrambleTimerModel>() {

    /**
     * Built on first use from the arguments: session id, count, scramble array and item; a missing
     * string or array throws at the !!.
     */
    override val viewModel: ScrambleTimerModel by lazy {
        val bundle = requireArguments()
        ScrambleTimerModel(
            bundle.getString("Data")!!,
            bundle.getInt("Data1"),
            bundle.getStringArray("Data2")!!.toList(),
            bundle.getString("Data3")!!
        )
    }

    /** Views the host screen adds to the timer's bottom block; set before the fragment attaches. */
    var extraViews: List<View> = emptyList()

    override fun setupBindings(layout: View) {
        // Set to false on every binding, regardless of the device orientation.
        isPortrait = false
        isStartTimingShown = Setting.showStartTiming.preference.getValue()
        layout.findViewById<ImageView>(R.id.delete).visibility = View.GONE
        layout.findViewById<Space>(R.id.deleteSpace).visibility = View.GONE
        // The host's extra views (the competition's times line) go at the top of the bottom block.
        val bottomLayout = layout.findViewById<View>(R.id.operatingLayout).parent as ViewGroup
        // A View can have only one parent, so each extra is detached first or addView would throw.
        // Inserting each at index 0 reverses the list: extras [a, b] end up in the order b, a.
        for (extra in extraViews) {
            (extra.parent as? ViewGroup)?.removeView(extra)
            bottomLayout.addView(extra, 0)
        }
    }

    override fun applyTimerState(state: Int) {
        val model = viewModel
        // Only the idle state (0) after the last scramble takes the custom path; every other state
        // goes to the base class.
        if (state != 0 || !model.isFinished()) {
            super.applyTimerState(state)
            return
        }
        animateLayoutChange()
        requireView().findViewById<TextView>(R.id.timer).animate()
            .translationY(0f)
            .setDuration(160L)
            .start()
        // The runnable fires after 140 ms, while the timer's own slide back lasts 160 ms.
        Handler().postDelayed(TimerAnimationRunnable(this), 140L)
        val timerModel = viewModel.currentModel() as TimerModel
        // The operating row is shown and slid back only when the model allows it, otherwise
        // removed from layout.
        if (timerModel.showOperation) {
            requireView().findViewById<LinearLayout>(R.id.operatingLayout).animate()
                .translationY(0f)
                .setDuration(200L)
                .start()
            requireView().findViewById<View>(R.id.operatingLayout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.operatingLayout).visibility =
                View.GONE
        }

        // Penalty buttons become visible again so the last solve can still get a penalty.
        for (imageView in penaltyViews) {
            imageView.visibility = View.VISIBLE
        }
        // Statistics are shown only when enabled; when disabled, their current visibility is left
        // unchanged.
        if (timerModel.showStatistics) {
            requireView().findViewById<View>(R.id.infoTitle).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.info).visibility =
                View.VISIBLE
        }
    }

    /**
     * Scale settings are stored as percentages: a stored 120 becomes a scale of 1.2f.
     */
    override val horizontalParams get() = TimerParams(
        56.dpToPx(),
        0.dpToPx(),
        Setting.horizontalTimerScale.preference.getValue() / 100f,
        6.dpToPx(),
        Setting.horizontalScrambleScale.preference.getValue() / 100f,
        Setting.horizontalInfoScale.preference.getValue() / 100f,
        Setting.horizontalTimerOffset.preference.getValue(),
        Setting.horizontalScrambleOffset.preference.getValue(),
        Setting.horizontalInfoOffset.preference.getValue()
    )

    /**
     * Unlike the other values, the portrait timer scale comes from the account's timer setting,
     * not from Setting.
     */
    override val portraitParams: TimerParams get() {
        return TimerParams(
            56.dpToPx(),
            0.dpToPx(),
            AccountManager.getTimerSetting().timerScale / 100f,
            24.dpToPx(),
            Setting.portraitScrambleScale.preference.getValue() / 100f,
            Setting.portraitInfoScale.preference.getValue() / 100f,
            Setting.portraitTimerOffset.preference.getValue(),
            Setting.portraitScrambleOffset.preference.getValue(),
            Setting.portraitInfoOffset.preference.getValue()
        )
    }

    /**
     * Left empty, so no delete dialog opens; the delete button is also hidden in setupBindings.
     */
    override fun showDeleteDialog() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Focus is requested again each time the fragment is shown after being hidden.
            requestStartFocus()
        }
    }

    companion object {
        /** How long applyTimerState waits before TimerAnimationRunnable restores the timer, in ms. */
        const val ANIMATION_DELAY = 140
    }

}
