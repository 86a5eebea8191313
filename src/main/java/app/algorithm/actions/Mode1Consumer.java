package app.algorithm.actions;

import app.events.SessionStore;
import app.mvi.Mutation;

import io.reactivex.functions.Consumer;

public final class Mode1Consumer implements Consumer<Mutation> {
    public static final Mode1Consumer INSTANCE = new Mode1Consumer();

    @Override
    public final void accept(Mutation mutation) {
        int index = RoomTimerFragment.INDEX;
        SessionStore sessionStore = SessionStore.INSTANCE;
        SessionStore.updateSolvePenalty(1);
    }
}
