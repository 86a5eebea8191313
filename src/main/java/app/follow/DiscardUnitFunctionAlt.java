package app.follow;

import app.api.model.SuccessModel;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Same mapping: a SuccessModel becomes Unit, so subscribers learn only that the call succeeded.
 */
public final class DiscardUnitFunctionAlt implements Function {
    public static final DiscardUnitFunctionAlt INSTANCE = new DiscardUnitFunctionAlt();

    @Override
    public final Object apply(Object obj) {
        Unit unit;
        Intrinsics.e((SuccessModel) obj, "it");
        unit = Unit.INSTANCE;
        return unit;
    }
}
