/*
 * Stores a received RoomModel and the held Session in SessionCache the same way
 * SessionStoreConsumer does. It then records the room's current round as in progress for the
 * signed-in user and makes sure every other player in the room has a map in
 * SessionCache.solvesByUser. A null userId fails the check after the cache writes.
 */
package app.events;

import app.algorithm.sync.AccountManager;
import app.room.model.RoomModel;
import com.milerix.app.box.Session;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionUserConsumer implements Consumer<Object> {
    public final Session session;

    public SessionUserConsumer(Session session) {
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
        String currentUserId = AccountManager.userId;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentUserId);
        Map<Integer, ViewState> userSolves = SessionCache.getUserSolves(currentUserId);
        // put replaces any earlier state for this round; for example round 3 stores Progress(3)
        // under key 3.
        userSolves.put(Integer.valueOf(it.getRound()), new ViewState.Progress(it.getRound()));
        Iterable players = it.getPlayers();
        ArrayList otherPlayers = new ArrayList();
        for (Object next : players) {
            String playerId = (String) next;
            AccountManager manager = AccountManager.INSTANCE;
            // areEqual compares by value and accepts nulls, so only entries equal to the current
            // id are left out of the loop below.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(playerId, AccountManager.userId)) {
                otherPlayers.add(next);
            }
        }
        // every other player gets a solve map of their own
        for (String userId : (ArrayList<String>) otherPlayers) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
            Map<String, Map<Integer, ViewState>> solvesByUser = SessionCache.solvesByUser;
            Map<Integer, ViewState> map = solvesByUser.get(userId);
            // A map is created the first time a player is seen and reused after that. So after the
            // loop each other player has an entry, and existing entries keep their contents;
            // duplicate ids share one map.
            if (map == null) {
                map = new LinkedHashMap<>();
                solvesByUser.put(userId, map);
            }
            map.get(Integer.valueOf(it.getRound()));
        }
    }
}
