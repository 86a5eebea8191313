/*
 * Runs a default following sync through syncAllWithDefaults$default on FollowingSync.INSTANCE. It
 * passes the sync result's B call a BooleanConstantMapper, which answers each Unit with the
 * incoming Boolean.
 */
package app.account.data;

import app.extension.ExtensionsKt;
import app.sync.store.FollowingSync;

public final class BoolFlatMapper implements e3.c.a0.f {
    public static final BoolFlatMapper instance = new BoolFlatMapper();

    @Override
    public final Object apply(Object o) {
        Boolean it = (Boolean) o;
        h3.o.c.i.e(it, "it");
        return ExtensionsKt.syncAllWithDefaults$default(FollowingSync.INSTANCE, false, 1, null).B(new BooleanConstantMapper(it));
    }
}
