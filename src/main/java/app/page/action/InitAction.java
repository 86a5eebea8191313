package app.page.action;

public final class InitAction implements e3.d.c.a.a_2 {
    public static final InitAction instance = new InitAction();

    @Override
    public final void a(Object[] objArr) {
        // Reading this static field makes sure SocketManager is initialized; the arguments are
        // ignored.
        SocketManager socketManager = SocketManager.instance;
    }
}
