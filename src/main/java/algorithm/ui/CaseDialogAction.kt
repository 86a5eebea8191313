/*
 * Index callback that hands startIfLoggedIn a CasePickerCallback bound to this fragment and index.
 */
package algorithm.ui

import app.image.startIfLoggedIn

@Suppress("FunctionName")
fun CaseDialogAction(fragment: AlgorithmListFragment): (Int) -> Unit = { caseIndex: Int ->
    fragment.requireActivity().startIfLoggedIn(CasePickerCallback(fragment, caseIndex))
}
