package app.algorithm.sync;

import app.core.Events;
import app.events.TouchDown;
import app.events.BLETimerTouchDown;
import app.ble.ConnectionState;

public final class StatusUpdater implements e3.c.a0.e {
    public final h3.o.c.v lastStatus;
    public final ConnectionState status;

    public StatusUpdater(h3.o.c.v lastStatus, ConnectionState connectionState) {
        this.lastStatus = lastStatus;
        this.status = connectionState;
    }

    /**
     * Re-posts each TouchDown as a BLETimerTouchDown with the same time, then writes the captured
     * connection state into the shared lastStatus holder.
     */
    @Override
    public final void b(Object obj) {
        h3.o.c.v this_with = this.lastStatus;
        ConnectionState status = this.status;
        TouchDown it = (TouchDown) obj;
        h3.o.c.i.e(this_with, "$lastStatus");
        Events.post(new BLETimerTouchDown(it.time));
        h3.o.c.i.d(status, "it");
        this_with.a = status;
    }
}
