/*
 * Shows a PublishSessionSheet for the stored session position; the string it is invoked with is
 * ignored.
 */
package app.algorithm.setting

import app.dialog.PublishSessionSheet
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSessionListActivity

class StartSessionAction(
    private val activity: AlgorithmSessionListActivity,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(_name: String) {
        PublishSessionSheet(activity, position).show()
    }
}
