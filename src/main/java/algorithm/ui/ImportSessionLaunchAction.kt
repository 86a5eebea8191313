/*
 * Dialog callback that ignores the dialog and opens ImportSessionListActivity from the fragment's
 * context.
 */
package algorithm.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.algorithm.session.ImportSessionListActivity

@Suppress("FunctionName")
fun ImportSessionLaunchAction(fragment: AlgorithmListFragment): ((MaterialDialog) -> Unit) = {
    ImportSessionListActivity.start(fragment.requireContext())
}
