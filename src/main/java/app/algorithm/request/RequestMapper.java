package app.algorithm.request;

import app.core.local.NoteRecord;
import app.data.model.PuzzleNoteModel;

public final class RequestMapper implements e3.c.a0.f {
    public final SaveNoteRequest owner;

    public RequestMapper(SaveNoteRequest saveNoteRequest) {
        this.owner = saveNoteRequest;
    }

    @Override
    public final Object apply(Object obj) {
        SaveNoteRequest this_with = this.owner;
        PuzzleNoteModel it = (PuzzleNoteModel) obj;
        h3.o.c.i.e(this_with, "this$0");
        h3.o.c.i.e(it, "it");
        // The local record takes its id from the server response but its note, description and
        // kind from the owning request.
        return new InsertNoteRequest(new NoteRecord(it.getId(), this_with.note, this_with.description, this_with.kind)).execute();
    }
}
