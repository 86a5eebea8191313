package app.events;

import app.data.model2.RemoteConfig;

public final class SessionAssigner implements e3.c.a0.e {
    public static final SessionAssigner INSTANCE = new SessionAssigner();

    @Override
    public final void b(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        h3.o.c.i.d(remoteConfig, "it");
        // Each emitted config replaces the shared one, so the last emission wins.
        ConfigHolder.config = remoteConfig;
    }
}
