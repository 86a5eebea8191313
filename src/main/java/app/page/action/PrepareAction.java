package app.page.action;

public final class PrepareAction implements e3.d.c.a.a_2 {
    public static final PrepareAction instance = new PrepareAction();

    @Override
    public final void a(Object[] objArr) {
        // Reading this static field makes sure SocketManager is initialized; the arguments are
        // ignored.
        SocketManager socketManager = SocketManager.instance;
    }
}
