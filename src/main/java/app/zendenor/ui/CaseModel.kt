package app.zendenor.ui

import app.extension.getCaseProgress
import com.milerix.app.box.AlgorithmCase

open class CaseModel(case: AlgorithmCase)
    : AlgorithmCaseModel(case)
{
    /**
     * Starts with one entry that pairs selectedId with the initial text.
     */
    var spans: List<Pair<String, CharSequence>> = listOf(selectedId to text)

    /**
     * A case counts as completed only at progress exactly 100.
     */
    var completed: Boolean = case.getCaseProgress() == 100
}
