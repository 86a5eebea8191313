/*
 * Socket event listener that ignores its arguments and only reads SocketManager.INSTANCE, which
 * initializes that class if needed.
 */
package app.page.action;

import io.socket.emitter.Emitter;

public final class InitAction implements Emitter.Listener {
    public static final InitAction instance = new InitAction();

    @Override
    public final void call(Object... objArr) {
        SocketManager socketManager = SocketManager.INSTANCE;
    }
}
