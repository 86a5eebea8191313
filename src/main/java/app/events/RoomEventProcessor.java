/*
 * Applies a batch of room messages to the shared SessionCache and dispatches view updates, one
 * message at a time in list order. The message type picks the branch: 10 records a player's time,
 * 11 updates the round and scramble, 12 and 14 store a state for a player's current round, 13
 * handles a player leaving and 15 clears the room. Per-user states live in
 * SessionCache.solvesByUser, keyed by user id and then by round. Several branches read
 * SessionCache.room, which may be null.
 */
package app.events;

import io.reactivex.functions.Consumer;
import app.algorithm.sync.AccountManager;
import app.core.JsonUtils;
import app.core.ViewUtilsKt;
import app.cube.model.NextRoundStart;
import app.room.model.RoomModel;
import app.download.PageResult;
import app.message.MessageModel;
import app.message.MessageRoomRoundModel;
import app.message.MessageRoomTimeModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoomEventProcessor implements Consumer<Object> {
    public static final RoomEventProcessor INSTANCE = new RoomEventProcessor();

    @Override
    public final void accept(Object obj) {
        for (PageResult pageResult : (List<PageResult>) obj) {
            SessionCache sessionCache = SessionCache.INSTANCE;
            // Each PageResult value is cast to MessageModel; a value of any other type throws
            // ClassCastException and the rest of the batch is not processed.
            MessageModel messageModel = (MessageModel) pageResult.getValue();
            int messageType = messageModel.getMessageType();
            // Type 10 is handled in the final else; a type that matches none of 11, 12, 14, 15 or
            // 13 falls through every branch and changes nothing.
            if (messageType != 10) {
                // The previous round is read before the room is overwritten, because it is needed
                // to detect a round change; reading it after setRound would always compare equal.
                Integer num = null;
                if (messageType == 11) {
                    String data = messageModel.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                    // Null data fails the check above; Primitives.wrap returns the class itself
                    // for a non-primitive type, so the cast only confirms the parsed type.
                    Object parsed = JsonUtils.getGson().fromJson(data, MessageRoomRoundModel.class);
                    Object roundModel = com.google.gson.internal.Primitives.wrap(MessageRoomRoundModel.class).cast(parsed);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(roundModel, "Gson.fromJson(data, MessageRoomRoundModel::class.java)");
                    MessageRoomRoundModel messageRoomRoundModel = (MessageRoomRoundModel) roundModel;
                    RoomModel roomModel = SessionCache.room;
                    if (roomModel != null) {
                        num = roomModel.getRound();
                    }
                    RoomModel roomModel2 = SessionCache.room;
                    if (roomModel2 != null) {
                        roomModel2.setRound(messageRoomRoundModel.getRound());
                    }
                    RoomModel roomModel3 = SessionCache.room;
                    if (roomModel3 != null) {
                        roomModel3.setScramble(messageRoomRoundModel.getScramble());
                    }
                    // NextRoundStart is dispatched only when a previous round existed and differs;
                    // e.g. a stored round of 3 and a message round of 4 dispatch it, while round 3
                    // again, no room or a null round only update state.
                    if (num != null && num.intValue() != messageRoomRoundModel.getRound()) {
                        ViewUtilsKt.dispatchUpdate(new NextRoundStart(messageRoomRoundModel.getRound(), messageRoomRoundModel.getScramble()));
                    }
                } else if (messageType == 12) {
                    RoomModel roomModel4 = SessionCache.room;
                    if (roomModel4 != null) {
                        String fromUserId = messageModel.getFromUserId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromUserId, "userId");
                        Map<String, Map<Integer, ViewState>> map = SessionCache.solvesByUser;
                        Map<Integer, ViewState> map2 = map.get(fromUserId);
                        // The user's round map is created and stored on first use; Progress then
                        // replaces any earlier state for the room's current round, e.g. user u in
                        // round 2 gets {2: Progress(2)}. Without a room nothing is stored, but
                        // RoomPlayerJoined is still dispatched.
                        if (map2 == null) {
                            map2 = new LinkedHashMap<>();
                            map.put(fromUserId, map2);
                        }
                        map2.put(roomModel4.getRound(), new ViewState.Progress(roomModel4.getRound()));
                    }
                    ViewUtilsKt.dispatchUpdate(new RoomPlayerJoined(messageModel.getFromUserId()));
                } else if (messageType == 14) {
                    RoomModel roomModel5 = SessionCache.room;
                    if (roomModel5 != null) {
                        String fromUserId2 = messageModel.getFromUserId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromUserId2, "userId");
                        Map<String, Map<Integer, ViewState>> map3 = SessionCache.solvesByUser;
                        Map<Integer, ViewState> map4 = map3.get(fromUserId2);
                        if (map4 == null) {
                            map4 = new LinkedHashMap<>();
                            map3.put(fromUserId2, map4);
                        }
                        // Like type 12, but it stores Failure for the current round, and
                        // RoomPlayerUpdated is dispatched even when there is no room.
                        map4.put(roomModel5.getRound(), new ViewState.Failure(roomModel5.getRound()));
                    }
                    ViewUtilsKt.dispatchUpdate(new RoomPlayerUpdated(messageModel.getFromUserId()));
                } else if (messageType == 15) {
                    // Type 15 drops the room without dispatching an update and leaves solvesByUser
                    // as it is.
                    SessionCache.setRoom(null);
                } else if (messageType == 13) {
                    // If the leaving user is the local account, the whole room is dropped;
                    // otherwise only that user's rounds are removed and RoomPlayerLeft is
                    // dispatched.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(messageModel.getFromUserId(), AccountManager.userId)) {
                        SessionCache.setRoom(null);
                    } else {
                        SessionCache.solvesByUser.remove(messageModel.getFromUserId());
                        ViewUtilsKt.dispatchUpdate(new RoomPlayerLeft(messageModel.getFromUserId()));
                    }
                }
            } else {
                String data2 = messageModel.getData();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data2, "data");
                Object parsed2 = JsonUtils.getGson().fromJson(data2, MessageRoomTimeModel.class);
                Object timeModel = com.google.gson.internal.Primitives.wrap(MessageRoomTimeModel.class).cast(parsed2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeModel, "Gson.fromJson(data, MessageRoomTimeModel::class.java)");
                MessageRoomTimeModel messageRoomTimeModel = (MessageRoomTimeModel) timeModel;
                // This branch does not read SessionCache.room, so a time is recorded for the
                // message's round even when no room is set.
                Map<Integer, ViewState> userSolves = SessionCache.getUserSolves(messageModel.getFromUserId());
                int round = messageRoomTimeModel.getRound();
                // The state is stored as [penalty, time] with the penalty widened to Long; e.g.
                // penalty 2 and time 12345 give Loaded([2, 12345]) and replace any earlier state
                // for that round.
                Long[] values = new Long[2];
                values[0] = Long.valueOf((long) messageRoomTimeModel.getPenalty());
                values[1] = messageRoomTimeModel.getTime();
                userSolves.put(round, new ViewState.Loaded(kotlin.collections.CollectionsKt.listOf(values)));
                ViewUtilsKt.dispatchUpdate(new RoomPlayerUpdated(messageModel.getFromUserId()));
            }
        }
    }
}
