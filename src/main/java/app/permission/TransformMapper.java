/*
 * Calls transform on each item and passes the resulting Observable through
 * RxExtensions.handleErrors, with false, 0 and null as its other arguments.
 */
package app.permission;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TransformMapper implements Function {
    public final Function1 transform;

    @Override
    public final Object apply(Object o) {
        return RxExtensions.handleErrors((Observable) transform.invoke(o), false, 0, null);
    }

    public TransformMapper(Function1 transform) {
        this.transform = transform;
    }
}
