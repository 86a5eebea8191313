/*
 * Sets one algorithm case's proficiency: updateStatus copies the given status into the record's
 * progress, and events announces SetCaseProficiency for that case.
 */
package app.algorithm.request

import app.events.SetCaseProficiency
import com.milerix.app.box.AlgorithmCaseStatus
import framework.request.Event

internal class AlgorithmCaseStatusRequest(
    caseId: String,
    private val status: Int
) : UpdateCaseStatusRequest(caseId) {
    override fun events(data: Unit): List<Event> {
        return listOf(SetCaseProficiency(caseId, status))
    }

    override fun updateStatus(status: AlgorithmCaseStatus) {
        status.progress = this.status
    }
}
