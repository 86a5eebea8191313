/*
 * Maps each upstream string to a server call that adds a note. It draws a fresh note id, copies
 * the note text, description and kind from the owning SaveNoteRequest into an
 * AddNoteAlgorithmModel, and returns the API service's addNote result. The incoming string is only
 * null-checked, and nothing is stored locally in this step.
 */
package app.algorithm.request;

import app.cube.model.Clock;
import app.api.ApiProvider;
import app.sync.model.AddNoteAlgorithmModel;

public final class NoteCreator implements io.reactivex.functions.Function {
    public final SaveNoteRequest owner;

    public NoteCreator(SaveNoteRequest saveNoteRequest) {
        this.owner = saveNoteRequest;
    }

    @Override
    public final Object apply(Object obj) {
        SaveNoteRequest this_with = this.owner;
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String id = Clock.NoteIds.INSTANCE.next();
        int kind = this_with.kind;
        String note = this_with.note;
        String description = this_with.description;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(note, "note");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        return ApiProvider.getApiService().addNote(new AddNoteAlgorithmModel(id, note, description, kind));
    }
}
