/*
 * Lets TimerAnimStatusChanged events through only while the held RoomActivity is active; the
 * event's contents never affect the result.
 */
package app.algorithm.actions;

import app.events.TimerAnimStatusChanged;

import com.milerix.app.ui.room.RoomActivity;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class IsActiveFilter implements Predicate<TimerAnimStatusChanged> {
    public final RoomActivity activity;

    public IsActiveFilter(RoomActivity roomActivity) {
        this.activity = roomActivity;
    }

    @Override
    public final boolean test(TimerAnimStatusChanged timerAnimStatusChanged) {
        RoomActivity roomActivity = this.activity;
        int index = RoomActivity.INDEX;
        // Throws before reading the flag if either the activity or the event is null.
        Intrinsics.checkNotNullParameter(roomActivity, "this$0");
        Intrinsics.checkNotNullParameter(timerAnimStatusChanged, "it");
        return roomActivity.active;
    }
}
