/*
 * Fetches several algorithm notes by id in one server call, then stores each one locally by
 * starting its own AddNoteRequest.
 */
package app.algorithm.request

import app.algorithm.sync.AccountManager
import app.api.apiService
import app.api.model.IdListModel
import app.core.AlgorithmNoteRecord
import app.data.model.PuzzleNoteModel
import app.list.model2.CachedRequest
import io.reactivex.rxkotlin.plusAssign

class NoteBatchSyncAction(
    private val ids: List<String>
) : CachedRequest<List<PuzzleNoteModel>>() {

    override fun action() = apiService.listAlgorithmNotes(IdListModel(ids))

    override fun events(data: List<PuzzleNoteModel>): List<Any> {
        data.forEach {
            // Each save is subscribed at once and its disposable is kept in
            // AccountManager.disposables, so it runs independently of this request and is not
            // awaited.
            AccountManager.disposables += AddNoteRequest(
                AlgorithmNoteRecord(
                    it.id,
                    it.note,
                    it.description,
                    it.puzzle
                )
            ).request().subscribe()
        }
        // No events are returned, and an empty response starts no saves.
        return emptyList()
    }
}
