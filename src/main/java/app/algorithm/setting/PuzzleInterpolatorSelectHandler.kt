/*
 * Handles a pick in the style dialog by mapping the row index to a style; which must be a valid
 * index into styles. Only when the style differs from the current one is it stored on the activity
 * and cached in SortPreference. Its name, looked up by the style's ordinal in styleNames, is then
 * shown in the style text view.
 */
package app.algorithm.setting

import android.widget.TextView
import app.events.EnumPreference.SortPreference
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.setting.algorithm.PuzzleInterpolatorActivity
import com.lastcube.app.R

class PuzzleInterpolatorSelectHandler(
    private val activity: PuzzleInterpolatorActivity
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(md: MaterialDialog, which: Int, item: CharSequence) {
        val type = activity.styles[which]
        if (activity.selectedStyle != type) {
            activity.selectedStyle = type
            SortPreference.cachedSort = type
            activity.findViewById<TextView>(R.id.style).text =
                activity.styleNames[type.ordinal]
        }
    }
}
