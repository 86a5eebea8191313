/*
 * Builds a string callback that ignores its argument and shows a PublishSessionSheet at the
 * activity's current index.
 */
package algorithm.ui

import app.dialog.PublishSessionSheet
import com.milerix.app.ui.algorithm.AlgorithmListActivity

@Suppress("FunctionName")
fun AlgorithmListRetryAction(activity: AlgorithmListActivity): (String) -> Unit = { _ : String ->
    activity.apply {
        PublishSessionSheet(this@apply, currentIndex()).apply {
            show()
        }
    }
}
