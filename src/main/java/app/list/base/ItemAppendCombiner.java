package app.list.base;

import java.util.List;

import h3.o.c.Intrinsics;

/**
 * Stateless shared combiner.
 */
public final class ItemAppendCombiner implements e3.c.a0.b_2 {
    public static final ItemAppendCombiner instance = new ItemAppendCombiner();

    @Override // e3.c.a0.b_2
    public Object a(Object obj, Object obj2) {
        // The first input must be a List and the second a b.d.a.m, in that order; swapped
        // arguments fail on these casts.
        List t1 = (List) obj;
        b.d.a.m t2 = (b.d.a.m) obj2;
        Intrinsics.e(t1, "t1");
        Intrinsics.e(t2, "t2");
        return h3.j.e.A(t1, t2);
    }
}
