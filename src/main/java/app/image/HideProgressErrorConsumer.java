package app.image;

import app.core.ViewUtilsKt;
import app.cube.model.ShowLoadingAction;

public final class HideProgressErrorConsumer implements e3.c.a0.e<Throwable> {
    public static final HideProgressErrorConsumer INSTANCE = new HideProgressErrorConsumer();

    @Override
    public final void b(Throwable th) {
        ViewUtilsKt.dispatchUpdate(new ShowLoadingAction(false));
    }
}
