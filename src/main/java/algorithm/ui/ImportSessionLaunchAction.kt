package algorithm.ui

import b.a.a.e
import com.milerix.app.ui.algorithm.session.ImportSessionListActivity

@Suppress("FunctionName")
fun ImportSessionLaunchAction(fragment: AlgorithmListFragment): ((e) -> Unit) = {
    ImportSessionListActivity.start(fragment.requireContext())
}
