package app.list.base;

import java.util.List;

import h3.o.c.Intrinsics;

/**
 * Stateless shared predicate.
 */
public final class NonEmptyListFilter implements e3.c.a0.h<List<Object>> {
    public static final NonEmptyListFilter instance = new NonEmptyListFilter();

    @Override // e3.c.a0.h
    public boolean e(List<Object> list) {
        List<Object> it = list;
        Intrinsics.e(it, "it");
        // Empty lists are dropped. Downstream never sees a zero-length list from this filter.
        return !it.isEmpty();
    }
}
