package app.page.action;

import app.core.ViewUtilsKt;
import app.events.PauseSignal;

public final class InitAndPostAction implements e3.d.c.a.a_2 {
    public static final InitAndPostAction instance = new InitAndPostAction();

    @Override
    public final void a(Object[] objArr) {
        // Makes sure SocketManager is initialized, then posts PauseSignal; the arguments are
        // ignored.
        SocketManager socketManager = SocketManager.instance;
        ViewUtilsKt.dispatchUpdate(PauseSignal.INSTANCE);
    }
}
