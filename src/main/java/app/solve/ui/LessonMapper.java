/*
 * Turns every UserChangedEvent into the single CloseDialog.INSTANCE, ignoring the event's content;
 * a null event fails the parameter check instead of producing a result.
 */
package app.solve.ui;

import app.cube.model.UserChangedEvent;
import app.events.CloseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LessonMapper implements io.reactivex.functions.Function {
    public static final LessonMapper instance = new LessonMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        UserChangedEvent userChangedEvent = (UserChangedEvent) obj;
        int i = TimerViewModel.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(userChangedEvent, "it");
        return CloseDialog.INSTANCE;
    }
}
