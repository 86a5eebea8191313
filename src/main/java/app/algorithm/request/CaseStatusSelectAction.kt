/*
 * Stores a chosen selection value on a case's status through UpdateCaseStatusRequest, imported
 * here under the alias StatisticsViewModel. It then announces the change with the matching
 * AlgorithmCase.
 */
package app.algorithm.request

import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.StoreManager
import app.events.AlgorithmCaseSelectedChanged
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmCaseStatus
import io.objectbox.kotlin.query
import app.algorithm.request.UpdateCaseStatusRequest as StatisticsViewModel

class CaseStatusSelectAction(
    caseId: String,
    private val selectedValue: String
) : StatisticsViewModel(caseId) {

    /**
     * Only the selected field of the status record is overwritten.
     */
    override fun updateStatus(status: AlgorithmCaseStatus) { status.selected = selectedValue }

    override fun events2(data: Unit): List<Any> {
        val id = caseId

        // The case is looked up by sid; when none matches, an empty list is returned instead of an
        // event.
        val ac = StoreManager.open(AlgorithmCase::class.java)
            .query { equal(AlgorithmCaseEntityInfo.sid, id) }.findFirst()

        return if (ac != null) listOf(AlgorithmCaseSelectedChanged(ac)) else emptyList()
    }
}
