/*
 * Passes a TimerAnimStatusChanged event only while the captured layout view has visibility 0
 * (View.VISIBLE); the event's own status is not examined.
 */
package app.solve.ui;

import android.view.View;

import app.events.TimerAnimStatusChanged;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleFilter2 implements io.reactivex.functions.Predicate {
    public final View view;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        View view = this.view;
        TimerAnimStatusChanged timerAnimStatusChanged = (TimerAnimStatusChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(view, "$this_initBindLayout");
        Intrinsics.checkNotNullParameter(timerAnimStatusChanged, "it");
        // Visibility is read at test time, so the same kind of event may pass or be dropped as the
        // view is shown or hidden.
        return view.getVisibility() == 0;
    }

    public VisibleFilter2(View view) {
        this.view = view;
    }
}
