/*
 * Turns each TimerAnimStatusChanged event into a Boolean based only on its status code; it keeps
 * no state, so one shared INSTANCE serves every caller.
 */
package app.algorithm.actions;

import app.events.TimerAnimStatusChanged;

import com.milerix.app.ui.room.RoomActivity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class IsPortraitMapper implements Function<TimerAnimStatusChanged, Boolean> {
    public static final IsPortraitMapper INSTANCE = new IsPortraitMapper();

    @Override
    public final Boolean apply(TimerAnimStatusChanged timerAnimStatusChanged) {
        int index = RoomActivity.INDEX;
        Intrinsics.checkNotNullParameter(timerAnimStatusChanged, "it");
        int status = timerAnimStatusChanged.getStatus();
        // Only statuses 0 and 3 give true; for example, 3 yields true and 1 yields false.
        return Boolean.valueOf(status == 0 || status == 3);
    }
}
