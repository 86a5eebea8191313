package app.algorithm.actions;

import app.events.SessionStore;
import app.events.StopTimer;
import app.mvi.Mutation;

import io.reactivex.functions.Consumer;

public final class SessionReleaseConsumer implements Consumer<Mutation> {
    public static final SessionReleaseConsumer INSTANCE = new SessionReleaseConsumer();

    @Override
    public final void accept(Mutation mutation) {
        int index = RoomTimerFragment.INDEX;
        if (mutation instanceof StopTimer) {
            SessionStore sessionStore = SessionStore.INSTANCE;
            StopTimer stopTimer = (StopTimer) mutation;
            SessionStore.postSolve(stopTimer.time, stopTimer.penalty);
        }
    }
}
