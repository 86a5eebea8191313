/*
 * Click handler that flips the solve container page between its chart and its solve list, picking
 * the direction from the container's chartVisible flag.
 */
package app.solve.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackToggleClickListener implements View.OnClickListener {
    public final TimerMainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        SolveContainerFragment chartFragment = timerMainFragment.getChartFragment();
        if (chartFragment != null) {
            // chartVisible true switches to the list and false switches to the chart; if
            // getChartFragment returns null the click does nothing.
            if (chartFragment.chartVisible) {
                chartFragment.showSolveList();
            } else {
                chartFragment.showSolveChart();
            }
        }
    }

    public PlaybackToggleClickListener(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
