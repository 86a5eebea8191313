package app.account.data;

import app.api.model.SuccessModel;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Reduces the upload's SuccessModel to Unit. LoadSettingsFunction uses this for its result.
 */
public final class DiscardModelFunction implements Function {
    public static final DiscardModelFunction INSTANCE = new DiscardModelFunction();

    @Override
    public final Object apply(Object obj) {
        Unit unit;
        Intrinsics.e((SuccessModel) obj, "it");
        unit = Unit.INSTANCE;
        return unit;
    }
}
