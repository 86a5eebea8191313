package app.list.base;

import java.util.List;

import h3.o.c.Intrinsics;

/**
 * Stateless shared combiner.
 */
public final class ListPairZipper implements e3.c.a0.b_2 {
    public static final ListPairZipper instance = new ListPairZipper();

    @Override // e3.c.a0.b_2
    public Object a(Object obj, Object obj2) {
        // Both inputs must be Lists; a non-List on either side throws ClassCastException.
        List t1 = (List) obj;
        List t2 = (List) obj2;
        Intrinsics.e(t1, "t1");
        Intrinsics.e(t2, "t2");
        return h3.j.e.z(t1, t2);
    }
}
