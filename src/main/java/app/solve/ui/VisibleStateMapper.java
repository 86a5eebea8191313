package app.solve.ui;

import app.events.TimerAnimStatusChanged;

import h3.o.c.Intrinsics;

/**
 * Maps an animation status to true only for status 0 or 3; every other status gives false.
 */
public final class VisibleStateMapper implements e3.c.a0.f {
    public static final VisibleStateMapper instance = new VisibleStateMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        TimerAnimStatusChanged timerAnimStatusChanged = (TimerAnimStatusChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(timerAnimStatusChanged, "it");
        int status = timerAnimStatusChanged.status;
        return status == 0 || status == 3;
    }
}
