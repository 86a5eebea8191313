package app.account.data;

import e3.c.a0.BiFunction;
import h3.o.c.Intrinsics;

import java.util.List;

/**
 * Same combiner as ZipListWithStringFunction: a List first and a String second, or the casts fail.
 */
public final class ZipListWithStringFunction2 implements BiFunction {
    public static final ZipListWithStringFunction2 INSTANCE = new ZipListWithStringFunction2();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Intrinsics.e(list, "t1");
        Intrinsics.e(str, "t2");
        return h3.j.e.z(list, b.o.a.e.a.s0(str));
    }
}
