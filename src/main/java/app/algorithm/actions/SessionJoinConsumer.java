package app.algorithm.actions;

import app.events.SessionCache;
import app.events.StopTimer;
import app.room.model.RoomModel;
import app.mvi.Mutation;

import io.reactivex.functions.Consumer;

public final class SessionJoinConsumer implements Consumer<Mutation> {
    public static final SessionJoinConsumer INSTANCE = new SessionJoinConsumer();

    @Override
    public final void accept(Mutation mutation) {
        int index = RoomTimerFragment.INDEX;
        if (mutation instanceof StopTimer) {
            SessionCache sessionCache = SessionCache.INSTANCE;
            StopTimer stopTimer = (StopTimer) mutation;
            long time = stopTimer.time;
            int penalty = stopTimer.penalty;
            RoomModel roomModel = SessionCache.room;
            SessionCache.currentRound = roomModel == null ? 1 : roomModel.getRound();
            SessionCache.postSolve(time, penalty);
        }
    }
}
