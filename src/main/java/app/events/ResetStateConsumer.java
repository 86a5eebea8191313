package app.events;

import app.core.ViewUtilsKt;

public final class ResetStateConsumer implements e3.c.a0.e {
    public static final ResetStateConsumer INSTANCE = new ResetStateConsumer();

    @Override
    public final void b(Object obj) {
        h3.i unit = (h3.i) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        // StopEvent is dispatched while the room is still set. The room is cleared only
        // afterwards.
        ViewUtilsKt.dispatchUpdate(StopEvent.INSTANCE);
        SessionCache.setRoom(null);
    }
}
