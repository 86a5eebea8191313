package app.account.data;

import app.data.model2.SimpleUserModel;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Maps a user to Unit and keeps only the fact that one was emitted.
 */
public final class DiscardUserFunction implements Function {
    public static final DiscardUserFunction INSTANCE = new DiscardUserFunction();

    @Override
    public final Object apply(Object obj) {
        Unit unit;
        Intrinsics.e((SimpleUserModel) obj, "it");
        unit = Unit.INSTANCE;
        return unit;
    }
}
