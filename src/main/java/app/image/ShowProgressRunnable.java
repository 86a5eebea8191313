package app.image;

import app.core.ViewUtilsKt;
import app.cube.model.ShowLoadingAction;

public final class ShowProgressRunnable implements Runnable {
    public static final ShowProgressRunnable INSTANCE = new ShowProgressRunnable();

    @Override
    public final void run() {
        // Shared instance that ProgressDelayConsumer's posted task runs to show loading later.
        ViewUtilsKt.dispatchUpdate(new ShowLoadingAction(true));
    }
}
