package app.sync.store;

import java.util.List;

/**
 * Builds the sync payload on its own thread so the work does not run on the subscribing thread.
 */
public final class SyncSubscriber implements e3.c.o {
    public final SyncOperations operations;
    public final List list;
    public final boolean fullSync;

    public SyncSubscriber(SyncOperations syncOperations, List list, boolean z) {
        this.operations = syncOperations;
        this.list = list;
        this.fullSync = z;
    }

    @Override // e3.c.o
    public final void a(e3.c.n nVar) {
        SyncOperations syncOperations = this.operations;
        List list = this.list;
        boolean z = this.fullSync;
        h3.o.c.i.e(syncOperations, "this$0");
        h3.o.c.i.e(list, "$list");
        h3.o.c.i.e(nVar, "it");
        // Every subscription starts a new thread and a new payload build.
        new Thread(new SyncRunnable(nVar, syncOperations, list, z)).start();
    }
}
