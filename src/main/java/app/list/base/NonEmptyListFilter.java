/*
 * Predicate that lets a list pass only when it holds at least one element, so empty lists are
 * dropped from the stream. A null list fails the not-null check.
 */
package app.list.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListFilter implements io.reactivex.functions.Predicate<List<Object>> {
    public static final NonEmptyListFilter instance = new NonEmptyListFilter();

    @Override // io.reactivex.functions.Predicate
    public boolean test(List<Object> list) {
        List<Object> it = list;
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }
}
