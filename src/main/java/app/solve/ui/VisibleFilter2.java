package app.solve.ui;

import android.view.View;

import app.events.TimerAnimStatusChanged;

import h3.o.c.Intrinsics;

/**
 * Passes a TimerAnimStatusChanged only while the bound layout is VISIBLE (0); events arriving
 * while it is invisible or gone are dropped.
 */
public final class VisibleFilter2 implements e3.c.a0.h {
    public final View view;

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        View view = this.view;
        TimerAnimStatusChanged timerAnimStatusChanged = (TimerAnimStatusChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(view, "$this_initBindLayout");
        Intrinsics.e(timerAnimStatusChanged, "it");
        return view.getVisibility() == 0;
    }

    public VisibleFilter2(View view) {
        this.view = view;
    }
}
