package app.solve.ui;

import app.events.MainTabChanged;
import app.timer.ui.BaseTimerFragment;

import h3.o.c.Intrinsics;

public final class ToggleStateConsumer implements e3.c.a0.e {
    public final SolveFragment fragment;

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        BaseTimerFragment baseTimerFragment = this.fragment;
        MainTabChanged mainTabChanged = (MainTabChanged) obj;
        int i = SolveFragment.INITIAL_INDEX;
        Intrinsics.e(baseTimerFragment, "this$0");
        // The fragment counts as the current view only while the main tab index is exactly 1; any
        // other index clears the flag.
        baseTimerFragment.isCurrentView = mainTabChanged.index == 1;
    }

    public ToggleStateConsumer(SolveFragment solveFragment) {
        this.fragment = solveFragment;
    }
}
