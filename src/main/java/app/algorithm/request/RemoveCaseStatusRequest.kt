package app.algorithm.request

import app.extension.syncItem
import app.sync.store.AlgorithmCaseStatusDao
import app.list.model2.CachedRequest
import com.milerix.app.box.AlgorithmCaseStatus
import io.reactivex.Observable

/**
 * Removes a case's learning state: the status row (sid = the case's sid) is flagged deleted and
 * sent with the sync. A status that no longer exists emits nothing.
 */
internal class RemoveCaseStatusRequest(
    private val id: String
) : CachedRequest<AlgorithmCaseStatus>() {
    override fun action(): Observable<AlgorithmCaseStatus> {
        val status = AlgorithmCaseStatusDao[id] ?: return Observable.empty()
        status.deleted = true
        return AlgorithmCaseStatusDao.syncItem(status)
    }
}
