package app.algorithm.sync;

import e3.c.a0.Function;

import h3.Unit;

import h3.o.c.Intrinsics;

import java.util.List;

/**
 * Ignores the list's contents; every emission becomes Unit.INSTANCE.
 */
public final class UnitListMapper implements Function {
    public static final UnitListMapper instance = new UnitListMapper();

    @Override // e3.c.a0.Function
    public final Object apply(Object obj) {
        Intrinsics.e((List) obj, "it");
        return Unit.INSTANCE;
    }
}
