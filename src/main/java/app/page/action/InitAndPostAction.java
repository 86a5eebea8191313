/*
 * Socket event listener that ignores the event's arguments. It reads SocketManager.INSTANCE,
 * initializing that class if needed, and dispatches PauseSignal.INSTANCE on each call.
 */
package app.page.action;

import app.core.ViewUtilsKt;
import app.events.PauseSignal;
import io.socket.emitter.Emitter;

public final class InitAndPostAction implements Emitter.Listener {
    public static final InitAndPostAction instance = new InitAndPostAction();

    @Override
    public final void call(Object... objArr) {
        SocketManager socketManager = SocketManager.INSTANCE;
        ViewUtilsKt.dispatchUpdate(PauseSignal.INSTANCE);
    }
}
