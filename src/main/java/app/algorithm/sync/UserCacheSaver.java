package app.algorithm.sync;

import app.data.model2.SimpleUserModel;

import e3.c.a0.Consumer;

import h3.o.c.Intrinsics;

import java.util.Map;

/**
 * Caches the loaded model under the requested userId. A repeat load replaces the entry.
 */
public final class UserCacheSaver implements Consumer {
    public final String userId;

    public UserCacheSaver(String userId) {
        this.userId = userId;
    }

    @Override // e3.c.a0.Consumer
    public final void accept(Object obj) {
        String userId = this.userId;
        SimpleUserModel it = (SimpleUserModel) obj;
        Intrinsics.e(userId, "$userId");
        Map<String, SimpleUserModel> cachedUsers = UserCache.cachedUsers;
        Intrinsics.d(it, "it");
        cachedUsers.put(userId, it);
    }
}
