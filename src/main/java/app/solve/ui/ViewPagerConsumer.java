package app.solve.ui;

import android.view.View;

import app.core.ViewUtilsKt;
import app.events.SkipSignal;

import com.milerix.app.widget.ScrollViewPager;
import com.lastcube.app.R;

import h3.o.c.Intrinsics;

/**
 * Acts only on the value 1: SkipSignal is always dispatched then, and the idle action also runs if
 * the view pager is on item 0.
 */
public final class ViewPagerConsumer implements e3.c.a0.e {
    public final TimerMainFragment fragment;
    public final View view;

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        View view = this.view;
        TimerMainFragment timerMainFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(view, "$this_initBindLayout");
        Intrinsics.e(timerMainFragment, "this$0");
        if (num != null && num.intValue() == 1) {
            ViewUtilsKt.dispatchUpdate(SkipSignal.INSTANCE);
        }
        // SkipSignal has already gone out above in either case. A null timer fragment skips only
        // the idle action.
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
