package app.algorithm.actions;

import app.events.NextRound;
import app.events.SessionStore;
import app.core.ViewUtilsKt;
import app.cube.model.NextRoundStart;
import app.cube.model.SuccessMessage;

import com.lastcube.app.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RoundStartConsumer implements Consumer<NextRoundStart> {
    public final RoomPlayerScreenFragment owner;

    public RoundStartConsumer(RoomPlayerScreenFragment roomPlayerScreenFragment) {
        this.owner = roomPlayerScreenFragment;
    }

    @Override
    public final void accept(NextRoundStart nextRoundStart) {
        int index = RoomPlayerScreenFragment.ZERO;
        RoomPlayerScreenFragment roomPlayerScreenFragment = this.owner;
        Intrinsics.e(roomPlayerScreenFragment, "this$0");
        SessionStore sessionStore = SessionStore.INSTANCE;
        if (!SessionStore.isConnected) {
            roomPlayerScreenFragment.isEnable = true;
            roomPlayerScreenFragment.getViewModel().actions.onNext(new NextRound(nextRoundStart.scramble));
        }
        ViewUtilsKt.dispatchUpdate(new SuccessMessage(ViewUtilsKt.getResString(R.string.round) + " " + nextRoundStart.round));
    }
}
