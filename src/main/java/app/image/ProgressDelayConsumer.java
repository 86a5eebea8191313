package app.image;

import android.os.Handler;

import app.core.ViewUtilsKt;
import app.cube.model.ShowLoadingAction;

public final class ProgressDelayConsumer implements e3.c.a0.e<e3.c.z.b_2> {
    public final int delay;

    public ProgressDelayConsumer(int i) {
        this.delay = i;
    }

    @Override
    public final void b(e3.c.z.b_2 disposable) {
        int i = delay;
        // Zero shows loading at once; any other value waits that many ms, e.g. 300 shows it after
        // 300 ms.
        if (i == 0) {
            ViewUtilsKt.dispatchUpdate(new ShowLoadingAction(true));
            return;
        }
        new Handler().postDelayed(ShowProgressRunnable.INSTANCE, (long) i);
    }
}
