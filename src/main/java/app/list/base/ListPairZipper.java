/*
 * An RxJava BiFunction that joins two lists into one new list: the first list's elements, then the
 * second's. For example, [a, b] and [c] give [a, b, c].
 */
package app.list.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListPairZipper implements io.reactivex.functions.BiFunction {
    public static final ListPairZipper instance = new ListPairZipper();

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // An input that is not a List fails on these casts, and a null list fails the checks that
        // follow.
        List t1 = (List) obj;
        List t2 = (List) obj2;
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        return kotlin.collections.CollectionsKt.plus(t1, t2);
    }
}
