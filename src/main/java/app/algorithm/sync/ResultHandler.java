package app.algorithm.sync;

import app.core.Events;
import app.events.TouchDown;
import app.events.EmptyState;

public final class ResultHandler implements e3.c.a0.e {
    public static final ResultHandler INSTANCE = new ResultHandler();

    /**
     * Every TouchDown, whatever its time, posts the single shared EmptyState event.
     */
    @Override
    public final void b(Object obj) {
        TouchDown it = (TouchDown) obj;
        AccountManager accountManager = AccountManager.INSTANCE;
        Events.post(EmptyState.INSTANCE);
    }
}
