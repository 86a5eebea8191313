/*
 * Turns the upstream PuzzleNoteModel into a follow-up AddNoteRequest. The record takes its id from
 * that model and its note, description and kind from the owning SaveNoteRequest, and the request's
 * result is returned as the next stream.
 */
package app.algorithm.request;

import app.core.AlgorithmNoteRecord;
import app.data.model.PuzzleNoteModel;

public final class RequestMapper implements io.reactivex.functions.Function {
    public final SaveNoteRequest owner;

    public RequestMapper(SaveNoteRequest saveNoteRequest) {
        this.owner = saveNoteRequest;
    }

    @Override
    public final Object apply(Object obj) {
        SaveNoteRequest this_with = this.owner;
        PuzzleNoteModel it = (PuzzleNoteModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AddNoteRequest(new AlgorithmNoteRecord(it.getId(), this_with.note, this_with.description, this_with.kind)).request();
    }
}
