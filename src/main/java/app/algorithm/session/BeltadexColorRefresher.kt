/*
 * Resets the activity's color view whenever a boolean arrives, whatever its value: it clears the
 * colors, resets the view, then redraws it.
 */
package app.algorithm.session

import com.milerix.app.ui.algorithm.create.SetBeltadexColorActivity

internal class BeltadexColorRefresher(val activity: SetBeltadexColorActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.colorView.clearColors()
        activity.colorView.reset()
        activity.colorView.invalidate()
    }
}
