package app.sync.store;

/**
 * Turns a built payload into a sync request. syncList goes along with the request to sendSync.
 */
public final class SyncModelMapper implements e3.c.a0.f {
    public final SyncOperations operations;

    public SyncModelMapper(SyncOperations syncOperations) {
        this.operations = syncOperations;
    }

    @Override
    public final Object apply(Object obj) {
        SyncOperations syncOperations = this.operations;
        SyncPayload syncPayload = (SyncPayload) obj;
        h3.o.c.i.e(syncOperations, "this$0");
        h3.o.c.i.e(syncPayload, "model");
        return syncOperations.sendSync(syncOperations.buildSyncRequest(syncPayload.created, syncPayload.updated, syncPayload.deleted), syncPayload.syncList);
    }
}
