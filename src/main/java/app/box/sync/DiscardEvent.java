package app.box.sync;

import app.api.model.SuccessModel;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Drops the success payload and yields Unit, so callers only learn the request finished.
 */
public final class DiscardEvent implements Function {
    public static final DiscardEvent INSTANCE;
    static {
        INSTANCE = new DiscardEvent();
    }

    @Override
    public final Object apply(final Object o) {
        Intrinsics.checkNotNullParameter((SuccessModel) o, "it");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
