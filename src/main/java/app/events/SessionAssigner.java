/*
 * Stores each received RemoteConfig as ConfigHolder.config, so the latest value replaces any
 * earlier one; a null value fails the check and leaves the config unchanged.
 */
package app.events;

import app.data.model2.RemoteConfig;

public final class SessionAssigner implements io.reactivex.functions.Consumer {
    public static final SessionAssigner INSTANCE = new SessionAssigner();

    @Override
    public final void accept(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remoteConfig, "it");
        ConfigHolder.config = remoteConfig;
    }
}
