package app.algorithm.actions;

import app.events.SessionStore;
import app.events.StopTimer;
import app.cube.core.remote.bean.room.RoomModel;
import app.mvi.Mutation;

import io.reactivex.functions.Consumer;

public final class SessionJoinConsumer implements Consumer<Mutation> {
    public static final SessionJoinConsumer INSTANCE = new SessionJoinConsumer();

    @Override
    public final void accept(Mutation mutation) {
        int index = RoomTimerFragment.INDEX;
        if (mutation instanceof StopTimer) {
            SessionStore sessionStore = SessionStore.INSTANCE;
            StopTimer stopTimer = (StopTimer) mutation;
            long time = stopTimer.time;
            int penalty = stopTimer.penalty;
            RoomModel roomModel = SessionStore.room;
            SessionStore.currentRound = roomModel == null ? 1 : roomModel.getRound();
            SessionStore.postSolve(time, penalty);
        }
    }
}
