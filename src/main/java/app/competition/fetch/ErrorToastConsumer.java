package app.competition.fetch;

import app.api.error.ApiError;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer implements Consumer {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        ViewUtilsKt.postEvent(new ShowFailedToastAction(ApiError.Default.INSTANCE));
    }
}
