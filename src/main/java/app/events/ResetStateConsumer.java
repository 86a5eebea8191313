/*
 * On each Unit it dispatches StopEvent first and then sets the session room to null; a non-Unit
 * value throws ClassCastException before either step.
 */
package app.events;

import io.reactivex.functions.Consumer;
import app.core.ViewUtilsKt;

public final class ResetStateConsumer implements Consumer<Object> {
    public static final ResetStateConsumer INSTANCE = new ResetStateConsumer();

    @Override
    public final void accept(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        ViewUtilsKt.dispatchUpdate(StopEvent.INSTANCE);
        SessionCache.setRoom(null);
    }
}
