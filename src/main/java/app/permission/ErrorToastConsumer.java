/*
 * Error consumer that prints the stack trace. When showToast is set, it also dispatches a failure
 * toast with the error's message. A null or empty message shows no toast, so only errors with text
 * reach the user.
 */
package app.permission;

import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;

import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer implements Consumer {
    public final boolean showToast;

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        error.printStackTrace();
        if (showToast) {
            String message = error.getMessage();
            if (message != null && message.length() != 0) {
                String text = error.getMessage();
                ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(text));
            }
        }
    }

    public ErrorToastConsumer(boolean showToast) {
        this.showToast = showToast;
    }
}
