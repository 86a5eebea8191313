package app.account.data;

import e3.c.a0.BiFunction;
import h3.o.c.Intrinsics;

import java.util.List;

/**
 * Same pairing rule: List first, String second. Swapped sources fail the casts.
 */
public final class ZipListWithStringFunction3 implements BiFunction {
    public static final ZipListWithStringFunction3 INSTANCE = new ZipListWithStringFunction3();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Intrinsics.e(list, "t1");
        Intrinsics.e(str, "t2");
        return h3.j.e.z(list, b.o.a.e.a.s0(str));
    }
}
