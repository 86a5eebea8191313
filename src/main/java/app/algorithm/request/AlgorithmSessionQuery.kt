/*
 * Pages through algorithm sessions of one score type, asking for 20 per request. Each session
 * received is also written to the per-id "algorithm_sessions" cache, the same entry
 * AlgorithmSessionById reads.
 */
package app.algorithm.request

import app.api.ApiProvider
import app.cube.model.DiskCache.Companion as CacheWriter
import app.cube.model.DiskCache
import app.data.model.AlgorithmSessionModel
import app.events.KeyedValue
import app.list.model2.BaseRequest
import app.list.ListWrapper
import app.sync.model.GetSessionsModel

class AlgorithmSessionQuery(var scoreType: Int) : BaseRequest<AlgorithmSessionModel>() {

    var sessionCache: DiskCache<AlgorithmSessionModel> = KeyedValue<AlgorithmSessionModel>("algorithm_sessions", "score+$scoreType", AlgorithmSessionModel::class.java)

    /**
     * The paging cursor is the score and updated time of the last loaded session. When last is
     * null, the first page uses Int.MAX_VALUE as the score bound and the current time.
     */
    override fun action2() = ApiProvider.apiService
        .listAlgorithmSessions(last.let { GetSessionsModel(scoreType, it?.score ?: Int.MAX_VALUE, it?.updated ?: System.currentTimeMillis(), 20) })
        .map(LatestRecordMapper.INSTANCE).map { @Suppress("UNCHECKED_CAST") (it as ListWrapper<AlgorithmSessionModel>) }

    override fun event(o: AlgorithmSessionModel): Any? {
        val model = o as AlgorithmSessionModel
        CacheWriter.write("algorithm_sessions", model.id, model)
        // Returns null, so writing to the per-id cache is this hook's only effect.
        return null
    }

    override val cache: DiskCache<AlgorithmSessionModel> get() = sessionCache
}
