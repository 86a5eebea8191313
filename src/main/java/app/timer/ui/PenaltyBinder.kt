/*
 * Handles a dialog choice: index 0, 1 or 2 sets that penalty on the timer fragment, and any other
 * index leaves it. The penalty views are then switched according to whatever penalty the fragment
 * now holds.
 */
package app.timer.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R

class PenaltyBinder(private val owner: BaseTimerFragment<*>, private val view: View):(MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, p2: Int, p3: CharSequence) {
        // For example, index 2 sets penalty 2, so the value is shown; index 5 changes nothing but
        // still refreshes both views.
        when (p2) {
            0 -> owner.setPenalty(0)
            1 -> owner.setPenalty(1)
            2 -> owner.setPenalty(2)
        }
        // The icon is shown without a penalty, the value only with one
        view.findViewById<ImageView>(R.id.penaltyImage).setVisibility(if (owner.penalty == 0) View.VISIBLE else View.GONE)
        view.findViewById<TextView>(R.id.penaltyValue).setVisibility(if (owner.penalty != 0) View.VISIBLE else View.GONE)
    }
}
