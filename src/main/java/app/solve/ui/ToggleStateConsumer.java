/*
 * Keeps the solve fragment's isCurrentView flag in step with the main tabs: on each MainTabChanged
 * it becomes true only when the new index is 1, and false for every other index.
 */
package app.solve.ui;

import app.events.MainTabChanged;
import app.timer.ui.BaseTimerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateConsumer implements io.reactivex.functions.Consumer {
    public final SolveFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseTimerFragment baseTimerFragment = this.fragment;
        MainTabChanged mainTabChanged = (MainTabChanged) obj;
        int i = SolveFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(baseTimerFragment, "this$0");
        baseTimerFragment.isCurrentView = mainTabChanged.getIndex() == 1;
    }

    public ToggleStateConsumer(SolveFragment solveFragment) {
        this.fragment = solveFragment;
    }
}
