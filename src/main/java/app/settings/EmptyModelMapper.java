package app.settings;

import app.events.ClearSignal;

import e3.c.a0.Function;

import h3.o.c.Intrinsics;

import app.mvi.list.UnitResult;

/**
 * Every ClearSignal becomes the shared UnitResult; the signal's content is never read.
 */
public final class EmptyModelMapper implements Function {
    public static final EmptyModelMapper INSTANCE = new EmptyModelMapper();

    @Override
    public final Object apply(Object obj) {
        ClearSignal signal = (ClearSignal) obj;
        Intrinsics.e(signal, "it");
        return UnitResult.INSTANCE;
    }
}
