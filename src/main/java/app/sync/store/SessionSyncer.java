package app.sync.store;

import app.api.model.SyncModel;
import app.events.Setting;

/**
 * Stores the server time from a sync response as sessionLastSync, used for the next session sync.
 */
public final class SessionSyncer implements e3.c.a0.e {
    public static final SessionSyncer INSTANCE = new SessionSyncer();

    @Override
    public final void b(Object obj) {
        SyncModel syncModel = (SyncModel) obj;
        SessionRepository sessionRepository = SessionRepository.INSTANCE;
        Setting.sessionLastSync.preference.set(syncModel.getTime());
    }
}
