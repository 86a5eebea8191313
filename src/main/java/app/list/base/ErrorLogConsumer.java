package app.list.base;

import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import h3.o.c.Intrinsics;

/**
 * Bound to one adapter and reads its requestId when each error arrives.
 */
public final class ErrorLogConsumer implements e3.c.a0.e<Throwable> {
    public final /* synthetic */ BaseRequestAdapter adapter;

    public ErrorLogConsumer(BaseRequestAdapter baseRequestAdapter) {
        this.adapter = baseRequestAdapter;
    }

    @Override // e3.c.a0.e
    public final void b(Throwable th) {
        BaseRequestAdapter this$0 = this.adapter;
        Throwable it = th;
        Intrinsics.e(this$0, "this$0");
        // A null requestId, or any value other than 2, drops the error without any user-visible
        // effect.
        Integer num = this$0.requestId;
        if (num != null && num.intValue() == 2) {
            String message = it.getMessage();
            // A throwable with no message still produces a toast, with empty text instead of null.
            ViewUtilsKt.dispatch(new ShowFailedToastAction(message == null ? "" : message));
        }
    }
}
