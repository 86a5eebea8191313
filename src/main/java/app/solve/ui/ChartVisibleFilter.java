package app.solve.ui;

import android.view.View;

import app.solve.select.SelectionToolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a value only when the selection toolbar exists and is visible and the bound layout itself
 * is VISIBLE. A null helper rejects everything, and the Integer value itself is never used.
 */
public final class ChartVisibleFilter implements io.reactivex.functions.Predicate {
    public final TimerMainFragment fragment;
    public final View view;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        TimerMainFragment timerMainFragment = this.fragment;
        View view = this.view;
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$this_initBindLayout");
        Intrinsics.checkNotNullParameter(num, "it");
        SelectionToolbar selectionToolbar = timerMainFragment.helper;
        return (selectionToolbar == null || !selectionToolbar.isVisible() || view.getVisibility() != 0) ? false : true;
    }

    public ChartVisibleFilter(TimerMainFragment timerMainFragment, View view) {
        this.fragment = timerMainFragment;
        this.view = view;
    }
}
