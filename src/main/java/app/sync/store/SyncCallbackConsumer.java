package app.sync.store;

/**
 * Hands the payload's syncList to an optional callback. A null callback makes this do nothing.
 */
public final class SyncCallbackConsumer implements e3.c.a0.e {
    public final h3.o.b.l callback;

    public SyncCallbackConsumer(h3.o.b.l function1) {
        this.callback = function1;
    }

    @Override
    public final void b(Object obj) {
        h3.o.b.l function1 = this.callback;
        SyncPayload syncPayload = (SyncPayload) obj;
        if (function1 != null) {
            function1.e(syncPayload.syncList);
        }
    }
}
