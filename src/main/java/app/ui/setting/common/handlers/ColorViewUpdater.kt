/*
 * Repaints the activity's color preview view with a drawable built from the given color.
 */
package app.ui.setting.common.handlers

import android.view.View
import app.core.dpToPx
import app.extension.createColorDrawable
import com.milerix.app.ui.person.setting.common.CreateSolveTagActivity
import com.lastcube.app.R

class ColorViewUpdater(
    private val activity: CreateSolveTagActivity
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val colorView = activity.findViewById<View>(R.id.colorView)
        // The view is looked up on every call, so R.id.colorView must exist in the activity's
        // layout; the second argument is 2 dp converted to pixels.
        colorView.background = createColorDrawable(color, dpToPx(2))
    }
}
