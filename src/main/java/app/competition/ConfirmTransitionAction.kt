/*
 * When it receives true, fades the timer, the scramble layout and the scramble image out, and
 * fades the activity's confirm button in over 360ms. When it receives false, nothing changes. The
 * views are looked up through the activity's fragment, so that fragment must have a view.
 */
package app.competition

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.milerix.app.ui.competition.CompetitionActivity
import com.lastcube.app.R

internal class ConfirmTransitionAction(private val activity: CompetitionActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            val fragment = activity.fragment
            val confirmButton = activity.findViewById<TextView>(R.id.confirm)
            val scene = fragment.requireView().findViewById<ViewGroup>(R.id.timerLayout)
            val transition = TransitionSet()
            // A single Fade covers both the disappearing views and the appearing button.
            val fade = Fade(Fade.IN or Fade.OUT)
            fade.addTarget(fragment.requireView().findViewById<View>(R.id.timer))
            fade.addTarget(fragment.requireView().findViewById<View>(R.id.scrambleLayout))
            fade.addTarget(fragment.requireView().findViewById<View>(R.id.scrambleImageView))
            fade.addTarget(confirmButton)
            transition.addTransition(fade)
            transition.setDuration(360)
            // Must come before the visibility changes below: the transition records the current
            // state here and animates the changes made afterwards.
            TransitionManager.beginDelayedTransition(scene, transition)
            fragment.requireView().findViewById<View>(R.id.timer).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.scrambleLayout).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.scrambleImageView).visibility = View.GONE
            activity.findViewById<TextView>(R.id.confirm).visibility = View.VISIBLE
        }
    }
}
