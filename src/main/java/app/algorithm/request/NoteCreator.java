package app.algorithm.request;

import app.cube.model.Clock;
import app.api.ApiProvider;
import app.sync.model.AddNoteAlgorithmModel;

public final class NoteCreator implements e3.c.a0.f {
    public final SaveNoteRequest owner;

    public NoteCreator(SaveNoteRequest saveNoteRequest) {
        this.owner = saveNoteRequest;
    }

    @Override
    public final Object apply(Object obj) {
        SaveNoteRequest this_with = this.owner;
        String it = (String) obj;
        h3.o.c.i.e(this_with, "this$0");
        h3.o.c.i.e(it, "it");
        // A new id is drawn from Clock.NoteIds on every call, so a repeated emission sends a
        // different id. The incoming string is not part of the request.
        String id = Clock.NoteIds.INSTANCE.next();
        int kind = this_with.kind;
        String note = this_with.note;
        String description = this_with.description;
        h3.o.c.i.e(id, "id");
        h3.o.c.i.e(note, "note");
        h3.o.c.i.e(description, "description");
        // Note, description and kind come from the owning SaveNoteRequest.
        return ApiProvider.getApiService().addNote(new AddNoteAlgorithmModel(id, note, description, kind));
    }
}
