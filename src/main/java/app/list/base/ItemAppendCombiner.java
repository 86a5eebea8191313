package app.list.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared combiner.
 */
public final class ItemAppendCombiner implements io.reactivex.functions.BiFunction {
    public static final ItemAppendCombiner instance = new ItemAppendCombiner();

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // The first input must be a List and the second a app.mvi.list.ItemHolder, in that order; swapped
        // arguments fail on these casts.
        List t1 = (List) obj;
        app.mvi.list.ItemHolder t2 = (app.mvi.list.ItemHolder) obj2;
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        return kotlin.collections.CollectionsKt.plus(t1, t2);
    }
}
