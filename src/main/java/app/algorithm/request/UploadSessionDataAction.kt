/*
 * Sends a session's sync marker to the server through uploadSession and stores every returned
 * algorithm model locally. action2 derives the marker from the local data box. event saves each
 * returned item via updateFromModel, which is imported as saveRemoteData.
 */
package app.algorithm.request

import app.sync.store.AlgorithmDataSyncer
import app.extension.updateFromModel as saveRemoteData
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.api.apiService
import app.api.model.IdUpdateModel
import app.box.entity.AlgorithmData_
import app.core.toListData
import app.data.model.AlgorithmModel
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class UploadSessionDataAction(
    private val sessionId: String,
    private val isPublic: Boolean
) : BaseRequest<AlgorithmModel>() {

    override fun action2(): Observable<ListWrapper<AlgorithmModel>> {
        val sessionId = sessionId
        // Among data rows whose updated equals 100 and whose allowDelete is not true, the one with
        // the highest sid wins. Its id, or 0 when none exist, is sent along with the session id
        // and isPublic.
        val updated = AlgorithmDataSyncer.box.query {
            equal(AlgorithmDataSyncer.updated, 100L)
            notEqual(AlgorithmData_.allowDelete, true)
            order(AlgorithmDataSyncer.sid, QueryBuilder.DESCENDING)
        }.findFirst()?.id ?: 0L
        return apiService.uploadSession(IdUpdateModel(sessionId, updated, isPublic)).toListData()
    }

    override fun event(data: AlgorithmModel): Any? {
        AlgorithmDataSyncer.saveRemoteData(data)
        // Returning null produces no event object; saving is the only effect.
        return null
    }
}
