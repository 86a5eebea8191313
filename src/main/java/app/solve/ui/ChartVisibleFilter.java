/*
 * Tests an incoming Integer against the owning fragment's selection toolbar and the bound view:
 * the e method passes only when the toolbar exists, reports itself visible, and the view's
 * visibility is 0 (View.VISIBLE). The Integer's value never affects the answer.
 */
package app.solve.ui;

import android.view.View;

import app.solve.select.SelectionToolbar;

import h3.o.c.Intrinsics;

public final class ChartVisibleFilter implements e3.c.a0.h {
    public final TimerMainFragment fragment;
    public final View view;

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        TimerMainFragment timerMainFragment = this.fragment;
        View view = this.view;
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(timerMainFragment, "this$0");
        Intrinsics.e(view, "$this_initBindLayout");
        Intrinsics.e(num, "it");
        SelectionToolbar selectionToolbar = timerMainFragment.helper;
        // A null helper short-circuits to false before isVisible is ever called.
        return (selectionToolbar == null || !selectionToolbar.isVisible() || view.getVisibility() != 0) ? false : true;
    }

    public ChartVisibleFilter(TimerMainFragment timerMainFragment, View view) {
        this.fragment = timerMainFragment;
        this.view = view;
    }
}
