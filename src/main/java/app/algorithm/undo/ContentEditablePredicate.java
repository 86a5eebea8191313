package app.algorithm.undo;

public final class ContentEditablePredicate implements e3.c.a0.h {
    public ContentEditablePredicate(AlgorithmUndoReducer state) {
        this.state = state;
    }

    public final AlgorithmUndoReducer state;

    /**
     * Passes only while the current model is not locked. The state is read at each test, not when
     * this is built.
     */
    @Override
    public final boolean e(Object obj) {
        AlgorithmUndoReducer reducer = state;
        boolean editable = !((UndoState) reducer.currentModel()).locked;
        return editable;
    }
}
