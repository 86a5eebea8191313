package app.sync.store;

import java.util.List;

/**
 * Builds the sync payload for list, emits it once, then completes.
 */
public final class SyncRunnable implements Runnable {
    public final e3.c.n emitter;
    public final SyncOperations operations;
    public final List list;
    public final boolean fullSync;

    public SyncRunnable(e3.c.n nVar, SyncOperations syncOperations, List list, boolean z) {
        this.emitter = nVar;
        this.operations = syncOperations;
        this.list = list;
        this.fullSync = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        e3.c.n nVar = this.emitter;
        SyncOperations syncOperations = this.operations;
        List list = this.list;
        boolean z = this.fullSync;
        h3.o.c.i.e(nVar, "$it");
        h3.o.c.i.e(syncOperations, "this$0");
        h3.o.c.i.e(list, "$list");
        // fullSync is passed through unchanged. If buildSyncPayload throws, neither the value nor
        // the completion is sent.
        SyncPayload payload = syncOperations.buildSyncPayload(list, z);
        e3.c.b0.e.e.f.a createEmitter = (e3.c.b0.e.e.f.a) nVar;
        createEmitter.c(payload);
        createEmitter.e();
    }
}
