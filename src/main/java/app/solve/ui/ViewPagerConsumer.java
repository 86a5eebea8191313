/*
 * Reacts to an Integer from the stream: the value 1 dispatches SkipSignal through ViewUtilsKt, and
 * if the view pager is also on page 0 the timer fragment's dispatchIdleAction runs. Any other
 * value, including null, does nothing.
 */
package app.solve.ui;

import android.view.View;

import app.core.ViewUtilsKt;
import app.events.SkipSignal;

import com.milerix.app.widget.ScrollViewPager;
import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerConsumer implements io.reactivex.functions.Consumer {
    public final TimerMainFragment fragment;
    public final View view;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        View view = this.view;
        TimerMainFragment timerMainFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(view, "$this_initBindLayout");
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        // The SkipSignal goes out for every 1 whatever the page, while the second check adds the
        // page-0 condition, so a 1 on page 2 sends only the signal.
        if (num != null && num.intValue() == 1) {
            ViewUtilsKt.dispatchUpdate(SkipSignal.INSTANCE);
        }
        if (num != null && num.intValue() == 1 && ((ScrollViewPager) view.findViewById(R.id.viewPager)).getCurrentItem() == 0) {
            SolveFragment timerFragment = timerMainFragment.getTimerFragment();
            if (timerFragment != null) {
                timerFragment.dispatchIdleAction();
            }
        }
    }

    public ViewPagerConsumer(View view, TimerMainFragment timerMainFragment) {
        this.view = view;
        this.fragment = timerMainFragment;
    }
}
