/*
 * Runnable that dispatches a failure toast with the stored ApiThrowable's text; ErrorHandler posts
 * it when a delay is set.
 */
package app.permission;

import app.core.ViewUtilsKt;
import app.list.model.error.ApiThrowable;
import app.cube.model.ShowFailedToastAction;

public final class ToastRunnable implements Runnable {
    public final ApiThrowable apiError;

    @Override
    public final void run() {
        ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(apiError.text));
    }

    public ToastRunnable(ApiThrowable apiError) {
        this.apiError = apiError;
    }
}
