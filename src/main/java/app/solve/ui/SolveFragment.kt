/*
 * Drives a timer screen whose TimerViewModel is built from the session named in the "Data"
 * argument. setupBindings does three things. It waits for the first real layout and then asks the
 * view model to confirm a scramble. It keeps the scramble long-click handler in step with
 * trainingType. It routes tab-change events to ToggleStateConsumer. Size parameters for landscape
 * and portrait are re-read from Setting each time they are asked for.
 */
package app.solve.ui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import app.timer.ui.BaseTimerFragment
import app.timer.ui.BaseTimerFragment.TimerParams
import app.events.ConfirmSingleton
import app.events.MainTabChanged
import app.events.OpenSettings
import app.events.Setting
import app.core.dpToPx
import app.core.toObservable
import app.cube.model.get
import app.binding.toBind
import app.sync.store.SessionRepository

import io.reactivex.rxkotlin.addTo

import com.lastcube.app.R

class SolveFragment : BaseTimerFragment<TimerViewModel>() {

    /**
     * Created on first access, so arguments must already be set (see newInstance); a missing id
     * becomes an empty string.
     */
    override val viewModel: TimerViewModel by lazy {
        val sessionId = arguments?.getString("Data") ?: ""
        TimerViewModel(SessionRepository[sessionId])
    }

    override fun onResume() {
        super.onResume()

        // The trainingType binding skips its current value, so the initial handler state is set
        // here on every resume.
        updateLongClickListener(viewModel.currentModel().trainingType)
    }

    override fun setupBindings(layout: View) {
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires many times; the listener waits for a non-zero size and
                    // then removes itself, so at most one confirm is sent per setupBindings.
                    if (layout.measuredWidth > 0 && layout.measuredHeight > 0) {
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val sessionId = viewModel.currentModel().sessionId
                        if (sessionId.isNotEmpty()) {
                            // ConfirmSingleton makes the view model either re-show a pending
                            // scramble or fetch a new one.
                            sendTimerStop()
                        }
                    }
                }
            })

        viewModel.toBind(disposables) {
            add(
                { trainingType },
                {
                    updateLongClickListener(this)
                },
                { it.skip(1) })
        }

        MainTabChanged::class.java.toObservable()
            .doOnNext(ToggleStateConsumer(this))
            .subscribe()
            .addTo(disposables)
    }

    fun updateLongClickListener(trainingType: Int) {
        // Requires a live view with a scramble TextView, because the !! throws otherwise. Training
        // types up to 10 get the custom-scramble handler only while the setting is on; all other
        // cases remove it.
        if (trainingType <= 10 && Setting.showCustomScramble.preference.get()) {
            view?.findViewById<TextView>(R.id.scramble)!!.setOnLongClickListener(
                CustomScrambleLongClickListener(this))
        } else {
            view?.findViewById<TextView>(R.id.scramble)!!.setOnLongClickListener(null)
        }
    }

    fun sendTimerStart() {
        // When the view model holds a non-empty previous scramble and nothing is pending, this
        // shows that scramble again. Repeat calls emit nothing until a confirm clears the pending
        // flag.
        viewModel.action.accept(OpenSettings)
    }

    fun sendTimerStop() {
        viewModel.action.accept(ConfirmSingleton)
    }

    /**
     * Stored sizes are percentages, so 150 becomes 1.5f; title, details and control sizes pass
     * through unscaled.
     */
    override val horizontalParams: TimerParams
        get() = TimerParams(
            layoutHeight = 48.dpToPx(),
            controlHeight = 46.dpToPx(),
            timeSize = Setting.timeSize.preference.get() / 100f,
            resultLeft = 0,
            resultSize = Setting.resultSize.preference.get() / 100f,
            scrambleSize = Setting.scrambleSize.preference.get() / 100f,
            titleSize = Setting.titleSize.preference.get(),
            detailsSize = Setting.detailsSize.preference.get(),
            controlSize = Setting.controlSize.preference.get()
        )

    /**
     * Portrait gets a taller layout and control bar and a 24dp result inset.
     */
    override val portraitParams: TimerParams
        get() = TimerParams(
            layoutHeight = 96.dpToPx(),
            controlHeight = 56.dpToPx(),
            timeSize = Setting.portraitTimeSize.preference.get() / 100f,
            resultLeft = 24.dpToPx(),
            resultSize = Setting.portraitResultSize.preference.get() / 100f,
            scrambleSize = Setting.portraitScrambleSize.preference.get() / 100f,
            titleSize = Setting.portraitTitleSize.preference.get(),
            detailsSize = Setting.portraitDetailsSize.preference.get(),
            controlSize = Setting.portraitControlSize.preference.get()
        )

    companion object {

        /** Read by the Java listeners of this fragment; it carries no meaning. */
        const val INITIAL_INDEX = 0

        // The id goes under "Data", the key the lazy viewModel reads.
        fun newInstance(sessionId: String): SolveFragment {
            val fragment = SolveFragment()

            val args = Bundle()
            args.putString("Data", sessionId)
            fragment.arguments = args

            return fragment
        }
    }
}
