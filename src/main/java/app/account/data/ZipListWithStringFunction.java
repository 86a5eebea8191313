package app.account.data;

import e3.c.a0.BiFunction;
import h3.o.c.Intrinsics;

import java.util.List;

/**
 * The first argument must be a List and the second a String. Swapping the sources fails the casts.
 */
public final class ZipListWithStringFunction implements BiFunction {
    public static final ZipListWithStringFunction INSTANCE = new ZipListWithStringFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Intrinsics.e(list, "t1");
        Intrinsics.e(str, "t2");
        return h3.j.e.z(list, b.o.a.e.a.s0(str));
    }
}
