package app.algorithm.sync;

import e3.c.a0.Function;

import h3.Unit;

import h3.o.c.Intrinsics;

import java.util.List;

/**
 * Ignores the fetched list; every emission becomes Unit.INSTANCE.
 */
public final class UnitMapper implements Function {
    public static final UnitMapper instance = new UnitMapper();

    @Override // e3.c.a0.Function
    public final Object apply(Object obj) {
        Intrinsics.e((List) obj, "it");
        return Unit.INSTANCE;
    }
}
