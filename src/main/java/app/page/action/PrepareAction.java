/*
 * Socket event listener whose only action is reading SocketManager.INSTANCE, which initializes
 * that class on first use; event arguments are ignored.
 */
package app.page.action;

import io.socket.emitter.Emitter;

public final class PrepareAction implements Emitter.Listener {
    public static final PrepareAction instance = new PrepareAction();

    @Override
    public final void call(Object... objArr) {
        SocketManager socketManager = SocketManager.INSTANCE;
    }
}
