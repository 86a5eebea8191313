/*
 * Fetches one algorithm note by id and stores it locally through an AddNoteRequest; it is the
 * single-id form of NoteBatchSyncAction.
 */
package app.algorithm.request

import app.algorithm.sync.AccountManager
import app.api.apiService
import app.api.model.IdModel
import app.core.AlgorithmNoteRecord
import app.data.model.PuzzleNoteModel
import app.list.model2.CachedRequest
import io.reactivex.rxkotlin.plusAssign

class NoteSyncAction(
    private val id: String
) : CachedRequest<PuzzleNoteModel>() {

    override fun action() = apiService.getAlgorithmNote(IdModel(id))

    override fun events(data: PuzzleNoteModel): List<Any> {
        // The note's id, note, description and puzzle are copied into an AlgorithmNoteRecord. The
        // save runs on its own, with its disposable kept in AccountManager.disposables.
        data.let {
            AccountManager.disposables += AddNoteRequest(
                AlgorithmNoteRecord(
                    it.id,
                    it.note,
                    it.description,
                    it.puzzle
                )
            ).request().subscribe()
        }
        // Nothing is emitted as an event.
        return emptyList()
    }
}
