package app.algorithm.sync;

import e3.c.a0.Function;

import h3.Unit;

import h3.o.c.Intrinsics;

/**
 * Ignores the Long value; every emission becomes Unit.INSTANCE.
 */
public final class LongToUnitMapper implements Function {
    public static final LongToUnitMapper instance = new LongToUnitMapper();

    @Override // e3.c.a0.Function
    public final Object apply(Object obj) {
        Intrinsics.e((Long) obj, "it");
        return Unit.INSTANCE;
    }
}
