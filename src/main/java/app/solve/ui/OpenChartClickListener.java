/*
 * On click, starts BarChartSettingActivity from the fragment's context and passes the fragment's
 * current sessionId as an intent extra under the key "Data". The Anko helper builds the Intent
 * from the Pair array and starts the activity.
 */
package app.solve.ui;

import android.content.Context;
import android.view.View;

import com.milerix.app.ui.timer.BarChartSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChartClickListener implements View.OnClickListener {
    public final TimerMainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        Context requireContext = timerMainFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String str = timerMainFragment.sessionId;
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // sessionId is read when the click happens, not at construction, so the chart opens for
        // whichever session the fragment holds then; a null value fails this check and no activity
        // starts.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext, BarChartSettingActivity.class, new kotlin.Pair[]{new kotlin.Pair<>("Data", str)});
    }

    public OpenChartClickListener(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
