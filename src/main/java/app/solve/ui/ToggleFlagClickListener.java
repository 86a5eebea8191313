/*
 * On click, flips the timer display by reading timeVisible from the AccountManager's timer setting
 * and passing its negation to toggleTime2 on the timer fragment.
 */
package app.solve.ui;

import android.view.View;

import app.algorithm.sync.AccountManager;
import app.timer.ui.BaseTimerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleFlagClickListener implements View.OnClickListener {
    public final TimerMainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        BaseTimerFragment baseTimerFragment = timerMainFragment.getTimerFragment();
        // Nothing happens when there is no timer fragment; otherwise timeVisible true sends false,
        // and false sends true.
        if (baseTimerFragment != null) {
            baseTimerFragment.toggleTime2(!AccountManager.instance.getTimerSetting().timeVisible);
        }
    }

    public ToggleFlagClickListener(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
