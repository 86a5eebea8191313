package app.zendenor.ui

import app.extension.getCaseProgress
import com.milerix.app.box.AlgorithmCase

open class CaseModel(case: AlgorithmCase)
    : AlgorithmCaseModel(case)
{
    /** The case's id, as the row's filters and the status requests read it. */
    val id: String get() = sid
    val caseId: String get() = sid

    /** The sid of the algorithm the row shows. */
    var selectedId: String = data.sid

    /**
     * Starts with one entry that pairs selectedId with the initial text.
     */
    var spans: List<Pair<String, CharSequence>> = listOf(selectedId to text)

    /**
     * A case counts as completed only at progress exactly 100.
     */
    var completed: Boolean = case.getCaseProgress() == 100
}
