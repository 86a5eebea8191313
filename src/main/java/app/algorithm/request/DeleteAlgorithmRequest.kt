package app.algorithm.request

import app.extension.syncItem
import app.sync.store.AlgorithmDataSyncer
import app.list.model2.CachedRequest
import com.milerix.app.box.AlgorithmData
import io.reactivex.Observable

/**
 * Deletes an algorithm of a set: the row is flagged deleted and sent with the sync, as the other
 * deletes of synced rows do. A row that no longer exists emits nothing.
 */
internal class DeleteAlgorithmRequest(
    private val id: String
) : CachedRequest<AlgorithmData>() {
    override fun action(): Observable<AlgorithmData> {
        val data = AlgorithmDataSyncer[id] ?: return Observable.empty()
        data.deleted = true
        return AlgorithmDataSyncer.syncItem(data)
    }
}
