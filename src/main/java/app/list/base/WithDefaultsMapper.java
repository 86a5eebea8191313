/*
 * Maps each incoming w to the result of e3.c.m.x called with three values in this order: a new x
 * built with true, the input itself, and t.a.
 */
package app.list.base;

import b.d.a.t;
import b.d.a.w;
import b.d.a.x;
import h3.o.c.Intrinsics;

public final class WithDefaultsMapper implements e3.c.a0.f {
    public static final WithDefaultsMapper instance = new WithDefaultsMapper();

    @Override // e3.c.a0.f
    public Object apply(Object obj) {
        w it = (w) obj;
        Intrinsics.e(it, "it");
        return e3.c.m.x(new Object[]{new x(true), it, t.a});
    }
}
