package app.algorithm.request

import app.data.model.PuzzleNoteModel
import app.list.model2.CachedRequest
import com.milerix.app.box.AlgorithmNote
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Creates a note on the server under a new id (NoteCreator) and keeps it in the local note store
 * with the id the server answers, and this request's note, description and kind (RequestMapper).
 */
class SaveNoteRequest(
    @JvmField val note: String,
    @JvmField val description: String,
    @JvmField val kind: Int
) : CachedRequest<AlgorithmNote>() {

    @Suppress("UNCHECKED_CAST")
    override fun action(): Observable<AlgorithmNote> = Observable.just("")
        .flatMap(NoteCreator(this) as Function<String, Observable<PuzzleNoteModel>>)
        .flatMap(RequestMapper(this) as Function<PuzzleNoteModel, Observable<AlgorithmNote>>)
}
