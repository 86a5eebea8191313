/*
 * Pulls case statuses for one session from the server and saves each one into the local store.
 * action2 derives a marker id from the stored statuses and sends it with the session id and
 * isPublic flag. event then writes each returned model through updateFromModel, which is imported
 * as saveRemoteData.
 */
package app.algorithm.request

import app.api.apiService
import app.api.model.IdUpdateModel
import app.box.entity.AlgorithmCaseStatusEntityInfo
import app.core.toListData
import app.data.model.CaseStatusModel
import app.extension.updateFromModel as saveRemoteData
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.sync.store.AlgorithmCaseStatusDao
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class CaseStatusSyncAction(
    private val sessionId: String,
    private val isPublic: Boolean
) : BaseRequest<CaseStatusModel>() {

    override fun action2(): Observable<ListWrapper<CaseStatusModel>> {
        val sessionId = sessionId
        // Among this session's statuses whose updated equals 100, the one with the highest sid
        // wins; its id, or 0 when none exist, is what the server receives.
        val updated = AlgorithmCaseStatusDao.box.query().equal(
            AlgorithmCaseStatusEntityInfo.updated,
            100L
        ).equal(AlgorithmCaseStatusEntityInfo.sessionId, sessionId)
            .order(AlgorithmCaseStatusDao.sid, QueryBuilder.DESCENDING).build().findFirst()?.id ?: 0L
        return apiService.listCaseStatus(IdUpdateModel(sessionId, updated, isPublic)).toListData()
    }

    override fun event(data: CaseStatusModel): Any? {
        AlgorithmCaseStatusDao.saveRemoteData(data)
        // No event object is returned; saving is the only effect.
        return null
    }
}
