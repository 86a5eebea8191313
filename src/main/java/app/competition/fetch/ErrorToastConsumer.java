package app.competition.fetch;

import app.api.error.ApiError;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import e3.c.a0.e;

public final class ErrorToastConsumer implements e {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Throwable it = (Throwable) obj;
        ViewUtilsKt.postEvent(new ShowFailedToastAction(ApiError.Default.INSTANCE));
    }
}
