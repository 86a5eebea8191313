/*
 * Runnable that, when run, registers an OpenWhatNewAction for the fragment with the shared
 * ThemeSettings instance, but only if the captured view is visible (visibility 0) at that moment.
 */
package app.solve.ui;

import android.view.View;

import app.cube.model.ThemeSettings;

import h3.o.c.Intrinsics;

public final class DelayedVisibilityRunnable implements Runnable {
    public final TimerMainFragment fragment;
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(view, "$this_initBindLayout");
        Intrinsics.e(timerMainFragment, "this$0");
        // Any exception thrown while checking visibility or registering is swallowed, so a failure
        // here never reaches whatever runs this Runnable.
        try {
            if (view.getVisibility() == 0) {
                ThemeSettings.instance.register(new OpenWhatNewAction(timerMainFragment));
            }
        } catch (Exception unused) {
        }
    }

    public DelayedVisibilityRunnable(View view, TimerMainFragment timerMainFragment) {
        this.view = view;
        this.fragment = timerMainFragment;
    }
}
