/*
 * On click, asks the timer page of the owning TimerMainFragment to stop its timer through
 * sendTimerStop.
 */
package app.solve.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final TimerMainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        SolveFragment timerFragment = timerMainFragment.getTimerFragment();
        // A null timer fragment makes the click a no-op instead of a crash.
        if (timerFragment != null) {
            timerFragment.sendTimerStop();
        }
    }

    public FragmentClickListener(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
