/*
 * Maps the clicked dialog row to the session at that index in sessions, which which must index
 * into. It then hands StartSessionAction for that session to startIfLoggedIn.
 */
package app.algorithm.setting

import app.image.startIfLoggedIn
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSessionListActivity

class SessionClickHandler(
    private val activity: AlgorithmSessionListActivity,
    private val sessions: List<Int>
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(md: MaterialDialog, which: Int, item: CharSequence) {
        val position = sessions[which]
        activity.startIfLoggedIn(StartSessionAction(activity, position))
    }
}
