package app.solve.ui;

import android.content.Context;
import android.view.View;

import com.milerix.app.ui.timer.BarChartSettingActivity;

import h3.o.c.Intrinsics;

/**
 * Opens BarChartSettingActivity for the session currently held by the main fragment.
 */
public final class OpenChartClickListener implements View.OnClickListener {
    public final TimerMainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(timerMainFragment, "this$0");
        Context requireContext = timerMainFragment.requireContext();
        Intrinsics.d(requireContext, "requireContext()");
        String str = timerMainFragment.sessionId;
        Intrinsics.e(requireContext, "context");
        Intrinsics.e(str, "sessionId");
        // The session id travels under the key "Data"; the receiving activity has to read that
        // exact key.
        l3.c.a.a.a.a(requireContext, BarChartSettingActivity.class, new h3.Pair[]{new h3.Pair<>("Data", str)});
    }

    public OpenChartClickListener(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
