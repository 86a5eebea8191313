package app.competition.actions;

import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import e3.c.a0.e;

public final class ErrorMessageConsumer implements e {
    public static final ErrorMessageConsumer INSTANCE = new ErrorMessageConsumer();

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        String message = ((Throwable) obj).getMessage();
        // A throwable without a message shows an empty toast text instead of null.
        String str = message == null ? "" : message;
        ViewUtilsKt.postEvent(new ShowFailedToastAction(str));
    }
}
