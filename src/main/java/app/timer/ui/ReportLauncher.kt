/*
 * Callback that starts ReportActivity with the stored values joined by underscores under "Data"
 * and the stored index under "Data1".
 */
package app.timer.ui

import android.content.Context
import com.milerix.app.ui.base.ReportActivity
import org.jetbrains.anko.startActivity

class ReportLauncher(
    private val context: Context,
    private val values: Array<String>,
    private val index: Int): Function1<Any?, Unit>{
    override fun invoke(p1: Any?) {
        // Fails with a cast error unless the argument is a String.
        p1 as String
        // For values ["3x3", "avg"] the "Data" extra is "3x3_avg"; an empty array gives an empty
        // string.
        context.startActivity<ReportActivity>(
            "Data" to values.joinToString("_", transform = StringIdentityMapper),
            "Data1" to index
        )
    }
}
