package app.algorithm.setting;

import app.events.NoteAlgorithmAdded;
import app.mvi.list.UnitResult;
import io.reactivex.functions.Function;

/**
 * Stateless shared mapper: every NoteAlgorithmAdded event becomes the same UnitResult.INSTANCE, so
 * only its arrival matters.
 */
public final class NoteListUnitMapper implements Function<NoteAlgorithmAdded, UnitResult> {
    public static final NoteListUnitMapper INSTANCE = new NoteListUnitMapper();

    public NoteListUnitMapper() {
    }

    @Override
    public final UnitResult apply(NoteAlgorithmAdded noteAlgorithmAdded) {
        h3.o.c.i.e(noteAlgorithmAdded, "it");
        return UnitResult.INSTANCE;
    }
}
