/*
 * Error consumer that first hands the raw Throwable to an optional callback and prints it, then
 * reports it to the UI. A CompositeException is reduced to its first inner exception before
 * JsonUtils.toApiError classifies it. A network error dispatches NetworkErrorEvent, and an error
 * message dispatches a ToastEvent. When showToast is set, a failure toast with the error's text
 * follows, either at once or after delay milliseconds.
 */
package app.permission;

import android.os.Handler;

import app.core.JsonUtils;
import app.core.ViewUtilsKt;
import app.list.model.error.ApiThrowable;
import app.client.core.ui.NetworkErrorEvent;
import app.cube.model.ShowFailedToastAction;
import app.client.core.ui.ToastEvent;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ErrorHandler implements Consumer {
    public final Function1 callback;
    public final boolean showToast;
    public final int delay;

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        if (callback != null) {
            // The callback gets the original error, before any composite is unwrapped.
            callback.invoke(error);
        }
        error.printStackTrace();
        if (error instanceof CompositeException) {
            List<Throwable> exceptions = ((CompositeException) error).getExceptions();
            error = CollectionsKt.first(exceptions);
        }
        ApiThrowable apiError = JsonUtils.toApiError(error);
        if (apiError instanceof ApiThrowable.NetworkError) {
            ViewUtilsKt.dispatchUpdate(NetworkErrorEvent.INSTANCE);
        } else if (apiError instanceof ApiThrowable.ErrorMessage) {
            String message = apiError.getMessage();
            if (message == null) {
                // A null message becomes an empty toast text.
                message = "";
            }
            ViewUtilsKt.dispatchUpdate(new ToastEvent(message));
        }
        if (showToast) {
            if (delay > 0) {
                // new Handler() uses the calling thread's Looper, so the delayed toast runs on
                // that thread.
                new Handler().postDelayed(new ToastRunnable(apiError), delay);
            } else {
                ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(apiError.text));
            }
        }
    }

    public ErrorHandler(Function1 callback, boolean showToast, int delay) {
        this.callback = callback;
        this.showToast = showToast;
        this.delay = delay;
    }
}
