/*
 * Maps a TimerAnimStatusChanged to a Boolean that is true exactly when its status is 0 or 3, and
 * false for any other status such as 1 or 2.
 */
package app.solve.ui;

import app.events.TimerAnimStatusChanged;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleStateMapper implements io.reactivex.functions.Function {
    public static final VisibleStateMapper instance = new VisibleStateMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TimerAnimStatusChanged timerAnimStatusChanged = (TimerAnimStatusChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerAnimStatusChanged, "it");
        int status = timerAnimStatusChanged.getStatus();
        // The boolean result is autoboxed to Boolean to fit the Object return type of apply.
        return status == 0 || status == 3;
    }
}
