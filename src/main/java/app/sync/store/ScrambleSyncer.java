package app.sync.store;

import app.api.model.SyncModel;
import app.events.Setting;

/**
 * Stores the server time from a sync response as solveTagLastSync for the next tag sync.
 */
public final class ScrambleSyncer implements e3.c.a0.e {
    public static final ScrambleSyncer INSTANCE = new ScrambleSyncer();

    @Override
    public final void b(Object obj) {
        SyncModel syncModel = (SyncModel) obj;
        SolveTagSync solveTagSync = SolveTagSync.INSTANCE;
        Setting.solveTagLastSync.preference.set(syncModel.getTime());
    }
}
