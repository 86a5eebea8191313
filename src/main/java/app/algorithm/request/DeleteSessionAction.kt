/*
 * Deletes an algorithm session and the records tied to it, refusing while other sessions still
 * depend on it. action checks SessionRepository first. It then either deletes on the server and
 * follows with local removal, or removes locally at once. events reports the deletion, and for
 * remote deletes also lowers the stored session count.
 */
package app.algorithm.request

import app.events.AlgorithmSessionDeleted
import app.events.RemoteAlgorithmSessionDeleted
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmGroupDao
import app.sync.store.AlgorithmSessionDao
import app.sync.store.SessionRepository
import app.api.apiService
import app.api.model.IdModel
import app.box.entity.AlgorithmDataEntityInfo as AlgorithmData_
import app.list.model.error.ApiThrowable
import app.events.Setting
import app.extension.putData
import app.extension.putSyncData
import app.core.getResString
import app.list.model2.CachedRequest
import com.lastcube.app.R
import io.objectbox.kotlin.query
import io.reactivex.Observable

/**
 * 删除速算公式
 */
class DeleteSessionAction(
    private val sessionId: String,
    private val remote: Boolean
) : CachedRequest<Unit>() {

    override val limit get() = 2

    override fun action(): Observable<Unit> {
        // Any session returned by findByAlgorithmId for this id blocks the delete.
        val s = SessionRepository.findByAlgorithmId(sessionId)
        if (s.isNotEmpty()) {
            // Example: two blocking sessions titled A and B give the lines "  - A" and "  - B"
            // under the in-use message.
            val errorMessage = s.joinToString("\n") { "  - ${it.title}" }
            return Observable.error(ApiThrowable.CustomError("${getResString(R.string.message_algorithm_sessions_in_use)}\n$errorMessage"))
        } else if (remote) {
            val request = IdModel(sessionId)

            // deleteLocal2 runs only after the server call emits, so a failed server delete leaves
            // local records untouched.
            return apiService.deleteAlgorithmSession(request).flatMap { deleteLocal2() }
        }
        return deleteLocal2()
    }

    override fun events(data: Unit): List<Any> {
        return if (remote) {
            val count = Setting.AlgorithmSessionCount
            // The setting is read as any Number and lowered by one, so 5 becomes 4.
            count.value = (count.value as Number).toInt() - 1
            // Remote deletes emit RemoteAlgorithmSessionDeleted before AlgorithmSessionDeleted;
            // local deletes emit only the latter.
            listOf(RemoteAlgorithmSessionDeleted(sessionId), AlgorithmSessionDeleted(sessionId))
        } else listOf(AlgorithmSessionDeleted(sessionId))
    }

    /**
     * The work runs when this is called, not on subscription. On the local path it happens inside
     * action itself. Records are handled in order: session, groups, cases, data, case statuses.
     */
    fun deleteLocal2(): Observable<Unit> {
        // Session, groups and cases go through putData, while data rows and case statuses go
        // through putSyncData.
        AlgorithmSessionDao.findById(sessionId)?.let { putData(AlgorithmSessionDao, it) }
        AlgorithmGroupDao.findBySessionId(sessionId).forEach {
            putData(AlgorithmGroupDao, it)
        }
        AlgorithmCaseSyncer.findCasesBySession(sessionId).forEach {
            putData(AlgorithmCaseSyncer, it)
        }
        // Data rows are queried by sessionId directly on the syncer's box.
        val q = AlgorithmDataSyncer.box.query {
            equal(AlgorithmData_.sessionId, sessionId)
        }
        q.find().forEach { d ->
            putSyncData(AlgorithmDataSyncer, d)
        }
        AlgorithmCaseStatusDao.findBySessionId(sessionId).forEach {
            putSyncData(AlgorithmCaseStatusDao, it)
        }
        // Unit is emitted even when the session had no stored records at all.
        return Observable.just(Unit)
    }
}
