/*
 * Animates the fragment's timer text back to its normal size (scale 1.0 on both axes) over 200 ms,
 * starting from whatever scale it currently has.
 */
package app.competition;

import android.view.View;
import android.widget.TextView;

import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimerAnimationRunnable implements Runnable {
    public final TimerFragment fragment;

    @Override
    public final void run() {
        TimerFragment timerFragment = this.fragment;
        int i = TimerFragment.ANIMATION_DELAY;
        Intrinsics.checkNotNullParameter(timerFragment, "this$0");
        // The fragment's view must exist when this runs; with a null view, the cast null is
        // dereferenced and throws.
        View view = timerFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.timer))).animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
    }

    public TimerAnimationRunnable(TimerFragment timerFragment) {
        this.fragment = timerFragment;
    }
}
