/*
 * Marks a synced algorithm record as deleted by id and starts its sync without waiting for it.
 * Emits false when the record is missing or disallows deletion, and true otherwise; events is
 * always empty.
 */
package app.algorithm.request

import app.extension.sync
import app.sync.store.AlgorithmDataSyncer
import app.core.just as toObservable
import app.list.model2.CachedRequest
import framework.request.Event
import io.reactivex.Observable

internal class ArchiveAlgorithmDataRequest(
    private val id: String
) : CachedRequest<Boolean>() {
    override fun action(): Observable<Boolean> {
        val syncer = AlgorithmDataSyncer
        syncer[id]?.apply {
            if (!allowDelete) {
                return false.toObservable()
            }
            isDeleted = true
            syncer.sync(this).subscribe()
            return true.toObservable()
        }
        return false.toObservable()
    }

    override fun events(data: Boolean): List<Event> = emptyList()
}
