/*
 * Loads published algorithm sessions and records how many of them are private. The KeyedValue
 * passed to BaseRequest carries a per-user key; for example, user u1 gives
 * "userAlgorithmSessions+u1".
 */
package app.algorithm.request

import app.api.apiService
import app.api.model.UpdatedModel
import app.core.toListData
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.data.model.AlgorithmSessionModel
import app.events.Setting
import app.events.KeyedValue
import io.reactivex.Observable

class PublishedSessionsAction(
    userId: String
) : BaseRequest<AlgorithmSessionModel>(
    KeyedValue(
        "algorithm_sessions",
        "userAlgorithmSessions+$userId",
        AlgorithmSessionModel::class.java
    )
) {

    override fun action2(): Observable<ListWrapper<AlgorithmSessionModel>> {
        return apiService
            .listPublishedAlgorithmSessions(
                UpdatedModel(last?.updated ?: System.currentTimeMillis())
            )
            .toListData()
            .doOnNext {
                // Counts only this response, e.g. three sessions with one non-public entry store
                // 1.
                val count = it.data.filter { !it.isPublic }.count()
                Setting.PrivateSessionCount.put(count)
            }
    }
}
