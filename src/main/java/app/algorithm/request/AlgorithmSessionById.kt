/*
 * Fetches one algorithm session by id from the API. Its cache entry is keyed under
 * "algorithm_sessions" plus that id, so a stored copy and the network result share one key. limit
 * returns cacheVersion, which is 2.
 */
package app.algorithm.request

import app.api.ApiProvider
import app.api.model.IdModel
import app.data.model.AlgorithmSessionModel
import app.events.KeyedValue
import app.list.model2.CachedRequest
import io.reactivex.Observable

class AlgorithmSessionById(val sessionId: String) : CachedRequest<AlgorithmSessionModel>(KeyedValue<AlgorithmSessionModel>("algorithm_sessions", sessionId, AlgorithmSessionModel::class.java)) {

    val cacheVersion = 2

    override fun action(): Observable<AlgorithmSessionModel> = ApiProvider.apiService.getAlgorithmSession(sessionId.let { IdModel(it) })
    override val limit get() = cacheVersion
}
