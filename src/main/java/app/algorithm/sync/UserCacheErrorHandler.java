package app.algorithm.sync;

import e3.c.a0.Consumer;

import h3.o.c.Intrinsics;

/**
 * On a failed load, drops the loading mark for the requested id. The Throwable is not read.
 */
public final class UserCacheErrorHandler implements Consumer {
    public final String userId;

    public UserCacheErrorHandler(String userId) {
        this.userId = userId;
    }

    @Override // e3.c.a0.Consumer
    public final void accept(Object obj) {
        String userId = this.userId;
        Throwable it = (Throwable) obj;
        Intrinsics.e(userId, "$userId");
        UserCache.loadingUsers.remove(userId);
    }
}
