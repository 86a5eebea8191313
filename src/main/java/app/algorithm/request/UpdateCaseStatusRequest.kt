package app.algorithm.request

import app.core.dispatchUpdate
import app.extension.updateEntity
import app.mvi.Event
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmCaseSyncer
import com.milerix.app.box.AlgorithmCaseStatus
import io.reactivex.Observable

/**
 * Changes the learning state of one case: its status row (a new one for a case that has none) is
 * changed by [updateStatus] and saved for the next sync, then the [events] go out.
 */
abstract class UpdateCaseStatusRequest(val caseId: String) {

    abstract fun updateStatus(status: AlgorithmCaseStatus)

    open fun events(data: Unit): List<Event> = emptyList()

    /** Events of other kinds (a case's mutations) to post after the change, none by default. */
    open fun events2(data: Unit): List<Any> = emptyList()

    fun request(): Observable<Unit> = Observable.defer {
        val status = AlgorithmCaseStatusDao.get(caseId) ?: AlgorithmCaseStatus(sid = caseId,
            sessionId = AlgorithmCaseSyncer.findUniqueCase(caseId)?.sessionId ?: "")
        updateStatus(status)
        status.updated = System.currentTimeMillis()
        AlgorithmCaseStatusDao.updateEntity(status).map { }
    }.doOnNext { events(it).forEach { event -> dispatchUpdate(event) } }
        .doOnNext { events2(it).forEach { event -> dispatchUpdate(event) } }

    /** The same as [request], as the algorithm picker names it. */
    fun asObservable(): Observable<Unit> = request()
}
