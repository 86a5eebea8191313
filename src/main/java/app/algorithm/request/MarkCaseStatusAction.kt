/*
 * Soft-deletes the case status stored under caseId by setting its deleted flag and starting a
 * store update.
 */
package app.algorithm.request

import app.sync.store.AlgorithmCaseStatusDao
import app.extension.updateEntity
import app.list.model2.CachedRequest
import io.reactivex.Observable

class MarkCaseStatusAction(
    private val caseId: String
) : CachedRequest<Unit>() {

    override fun action3(): Observable<Unit> {
        // When no status matches, the elvis branch returns an empty stream, so no Unit is emitted.
        AlgorithmCaseStatusDao.get(caseId)?.let {
            it.deleted = true
            AlgorithmCaseStatusDao.updateEntity(it).subscribe()

            return Observable.just(Unit)
        } ?: return Observable.empty()
    }
}
