package app.solve.ui;

import app.cube.model.UserChangedEvent;
import app.events.CloseDialog;

import h3.o.c.Intrinsics;

/**
 * Turns every UserChangedEvent into the shared CloseDialog instance, whatever the event holds.
 */
public final class LessonMapper implements e3.c.a0.f {
    public static final LessonMapper instance = new LessonMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        UserChangedEvent userChangedEvent = (UserChangedEvent) obj;
        int i = SolvePresenter.INITIAL_INDEX;
        Intrinsics.e(userChangedEvent, "it");
        return CloseDialog.instance;
    }
}
