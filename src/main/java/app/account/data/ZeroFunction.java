package app.account.data;

import app.data.model2.SimpleUserModel;
import e3.c.a0.Function;
import h3.o.c.Intrinsics;

/**
 * Maps any user to the boxed Integer 0. None of the user's fields are read.
 */
public final class ZeroFunction implements Function {
    public static final ZeroFunction INSTANCE = new ZeroFunction();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.e((SimpleUserModel) obj, "it");
        return 0;
    }
}
