/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each received value is passed to it, and its
 * result is discarded.
 */
package app.permission;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    public final Function1 action;

    @Override
    public final void accept(Object o) {
        action.invoke(o);
    }

    public ActionConsumer(Function1 action) {
        this.action = action;
    }
}
