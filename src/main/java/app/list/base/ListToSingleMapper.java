/*
 * Flattens a list into an Observable that emits each element in list order. An empty list gives an
 * Observable that completes without emitting anything.
 */
package app.list.base;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListToSingleMapper implements io.reactivex.functions.Function {
    public static final ListToSingleMapper instance = new ListToSingleMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }
}
