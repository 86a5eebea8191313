/*
 * Handles a stream error for a BaseRequestAdapter by dispatching a failure toast action, but only
 * when the adapter's requestId is 2. A null requestId or any other value leaves the error without
 * a toast.
 */
package app.list.base;

import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final /* synthetic */ BaseRequestAdapter adapter;

    public ErrorLogConsumer(BaseRequestAdapter baseRequestAdapter) {
        this.adapter = baseRequestAdapter;
    }

    @Override
    public final void accept(Throwable th) {
        BaseRequestAdapter this$0 = this.adapter;
        Throwable it = th;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Integer num = this$0.requestId;
        if (num != null && num.intValue() == 2) {
            String message = it.getMessage();
            // A null exception message becomes an empty string, so the toast action is never built
            // with null text.
            ViewUtilsKt.dispatch(new ShowFailedToastAction(message == null ? "" : message));
        }
    }
}
