package app.account.data;

import app.api.model.SuccessModel;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Turns a SuccessModel into Unit. Input of another type throws ClassCastException.
 */
public final class DiscardUnitFunction implements Function {
    public static final DiscardUnitFunction INSTANCE = new DiscardUnitFunction();

    @Override
    public final Object apply(Object obj) {
        Unit unit;
        Intrinsics.e((SuccessModel) obj, "it");
        unit = Unit.INSTANCE;
        return unit;
    }
}
