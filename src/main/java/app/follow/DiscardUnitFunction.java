package app.follow;

import app.api.model.SuccessModel;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Maps a SuccessModel response to Unit and drops its content. Input of any other type fails the
 * cast.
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
