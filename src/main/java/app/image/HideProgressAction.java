package app.image;

import app.core.ViewUtilsKt;
import app.cube.model.ShowLoadingAction;

public final class HideProgressAction implements e3.c.a0.a {
    public static final HideProgressAction INSTANCE = new HideProgressAction();

    @Override
    public final void run() {
        // Clears the global loading state, the same update HideProgressConsumer sends.
        ViewUtilsKt.dispatchUpdate(new ShowLoadingAction(false));
    }
}
