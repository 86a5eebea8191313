/*
 * Stores a received RoomModel as the current room in SessionCache, together with its current value
 * as lastSolveTime and the held Session. It then marks round 1 as in progress for the signed-in
 * user.
 */
package app.events;

import io.reactivex.functions.Consumer;
import app.algorithm.sync.AccountManager;
import app.room.model.RoomModel;
import com.milerix.app.box.Session;

import java.util.Map;

public final class SessionStoreConsumer implements Consumer<Object> {
    public final Session session;

    public SessionStoreConsumer(Session session) {
        this.session = session;
    }

    @Override
    public final void accept(Object obj) {
        Session session = this.session;
        RoomModel it = (RoomModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
        SessionCache sessionCache = SessionCache.INSTANCE;
        SessionCache.setRoom(it);
        SessionCache.lastSolveTime = it.getCurrent();
        SessionCache.session = session;
        AccountManager accountManager = AccountManager.INSTANCE;
        String userId = AccountManager.userId;
        // A signed-out user (null userId) makes this throw after the cache fields above are
        // already written.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
        Map<Integer, ViewState> userSolves = SessionCache.getUserSolves(userId);
        // The key here is always 1, whatever round the room reports, and put replaces any earlier
        // state under it. SessionUserConsumer uses the room's round instead.
        userSolves.put(1, new ViewState.Progress(1));
    }
}
