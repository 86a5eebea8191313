package app.session.solvelist;

import android.app.Activity;

import app.events.SolvesDeleted;
import com.milerix.app.ui.base.solve.SolveDetailActivity;
import h3.o.c.Intrinsics;

/**
 * Closes the detail activity on every deletion event it receives. It never reads the event, so any
 * filtering must happen upstream.
 */
public final class FinishActivityConsumer implements e3.c.a0.Consumer {
    public final SolveDetailActivity activity;

    public FinishActivityConsumer(SolveDetailActivity solveDetailActivity) {
        this.activity = solveDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        Activity activity = this.activity;
        object = (SolvesDeleted)object;
        int defaultValue = SolveDetailActivity.DEFAULT_VALUE;
        Intrinsics.e((Object)activity, (String)"this$0");
        activity.finish();
    }
}
