/*
 * Reacts to each TouchDown event by posting EmptyState through ViewUtilsKt. Neither the event nor
 * the AccountManager reference is used.
 */
package app.algorithm.sync;

import app.core.ViewUtilsKt;
import app.events.TouchDown;
import app.events.EmptyState;

public final class ResultHandler implements io.reactivex.functions.Consumer {
    public static final ResultHandler INSTANCE = new ResultHandler();

    @Override
    public final void accept(Object obj) {
        TouchDown it = (TouchDown) obj;
        AccountManager accountManager = AccountManager.INSTANCE;
        ViewUtilsKt.post(EmptyState.INSTANCE);
    }
}
