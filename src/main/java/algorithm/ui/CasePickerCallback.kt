/*
 * String callback that ignores its argument and shows a PublishSessionSheet for the bound case
 * index.
 */
package algorithm.ui

import app.dialog.PublishSessionSheet

@Suppress("FunctionName")
fun CasePickerCallback(fragment: AlgorithmListFragment, caseIndex: Int): ((String) -> Unit) = { _ ->
    PublishSessionSheet(fragment.requireContext(), caseIndex).apply {
        show()
    }
}
