package app.solve.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the incoming Integer unchanged; one shared instance serves every caller.
 */
public final class IdentityIntegerFunction implements io.reactivex.functions.Function {
    public static final IdentityIntegerFunction instance = new IdentityIntegerFunction();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(num, "it");
        return num;
    }
}
