/*
 * Stateless shared instance whose apply casts its argument to Integer and returns that same object
 * unchanged; a non-Integer argument fails with ClassCastException.
 */
package app.solve.ui;

import h3.o.c.Intrinsics;

public final class IdentityIntegerFunction implements e3.c.a0.f {
    public static final IdentityIntegerFunction instance = new IdentityIntegerFunction();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(num, "it");
        return num;
    }
}
