/*
 * Turns a non-null List into an Observable over it, so a flat-mapping step can emit the list's
 * items one at a time, in iteration order.
 */
package app.account.data;

import java.util.List;

public final class ListSingleMapper implements io.reactivex.functions.Function {
    public static final ListSingleMapper instance = new ListSingleMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each incoming list is wrapped whole in a new io.reactivex.internal.operators.observable.ObservableFromIterable.
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(it);
    }
}
