/*
 * Calls refreshSq1 on the activity for every boolean it receives, whatever its value.
 */
package app.algorithm.session

import com.milerix.app.ui.algorithm.create.SetSQ1ColorActivity

internal class Sq1ToggleHandler(val activity: SetSQ1ColorActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.refreshSq1()
    }
}
