package app.account.data;

import app.api.model.SuccessModel;
import e3.c.a0.Function;
import h3.o.c.Intrinsics;

/**
 * Any SuccessModel maps to Boolean.TRUE, and its contents are never read.
 */
public final class TrueFunction implements Function {
    public static final TrueFunction INSTANCE = new TrueFunction();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.e((SuccessModel) obj, "it");
        return Boolean.TRUE;
    }
}
