package app.list.base;

import e3.c.b0.e.e.w;

import java.util.List;

import h3.o.c.Intrinsics;

public final class ListToSingleMapper implements e3.c.a0.f {
    /**
     * Shared stateless instance. It keeps no fields, so one copy can serve every subscription.
     */
    public static final ListToSingleMapper instance = new ListToSingleMapper();

    @Override // e3.c.a0.f
    public Object apply(Object obj) {
        // The input must be a List of any element type; anything else throws ClassCastException
        // here.
        List it = (List) obj;
        Intrinsics.e(it, "it");
        return new w(it);
    }
}
