package app.algorithm.actions;

import app.box.sync.StartTimingRequest;
import app.events.SessionStore;
import app.events.StartTimer;
import app.cube.core.remote.bean.room.RoomModel;
import app.mvi.Mutation;

import io.reactivex.functions.Consumer;

public final class SolveStartConsumer implements Consumer<Mutation> {
    public static final SolveStartConsumer INSTANCE = new SolveStartConsumer();

    @Override
    public final void accept(Mutation mutation) {
        int index = RoomTimerFragment.INDEX;
        if (mutation instanceof StartTimer) {
            SessionStore sessionStore = SessionStore.INSTANCE;
            SessionStore.isConnected = true;
            SessionStore.currentSolve = null;
            RoomModel roomModel = SessionStore.room;
            SessionStore.currentRound = roomModel != null ? roomModel.getRound() : 1;
            RoomModel roomModel2 = SessionStore.room;
            if (roomModel2 != null) {
                new StartTimingRequest(roomModel2.getId(), roomModel2.getRound()).build().execute();
            }
        }
    }
}
