package app.algorithm.request

import app.api.apiService
import app.core.AlgorithmNoteRecord
import app.cube.model.Clock
import app.list.model2.CachedRequest
import app.sync.model.AddNoteAlgorithmModel
import com.milerix.app.box.AlgorithmNote
import io.reactivex.Observable

/**
 * Creates a note on the server under a new id (NoteCreator) and keeps it in the local note store
 * with the id the server answers, and this request's note, description and kind (RequestMapper).
 */
class SaveNoteRequest(
    @JvmField val note: String,
    @JvmField val description: String,
    @JvmField val kind: Int
) : CachedRequest<AlgorithmNote>() {

    override fun action(): Observable<AlgorithmNote> =
        apiService.addNote(AddNoteAlgorithmModel(Clock.FreeId.generate(), note, description, kind))
            .flatMap { AddNoteRequest(AlgorithmNoteRecord(it.id, note, description, kind)).request() }
}
