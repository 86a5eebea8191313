/*
 * Asks the server for sessions changed since Setting.UpdatedTime, and through fetch keeps only the
 * ids of stored sessions with an older versionCode. Sessions missing locally count as
 * Int.MAX_VALUE and are dropped; a stored version 3 against a server version 4 is kept.
 */
package app.algorithm.request

import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.api.apiService
import app.sync.model2.TimeModel
import app.core.toListData
import app.events.Setting
import app.data.model.AlgorithmSessionModel
import app.sync.store.AlgorithmSessionDao
import io.reactivex.Observable

class SessionSyncAction : BaseRequest<AlgorithmSessionModel>() {

    override fun action2(): Observable<ListWrapper<AlgorithmSessionModel>> {
        // The setting is read as any Number and converted to a long timestamp.
        val date = (Setting.UpdatedTime.value as Number).toLong()

        // A time of 0 or less skips the server and yields an empty list.
        return if (date > 0) apiService.listLatestAlgorithmSessions(TimeModel(date)).toListData()
        else Observable.just(ListWrapper(emptyList(), null))
    }

    /**
     * The ids of the stored sets that the server holds a newer release of.
     */
    fun fetch(): Observable<List<String>> = request().map { sessions ->
        sessions.filter { (AlgorithmSessionDao.findById(it.id)?.versionCode ?: Int.MAX_VALUE) < it.versionCode }
            .map { it.id }
    }
}
