package app.session;

import app.events.SessionAdded;

import e3.c.a0.Function;

import h3.o.c.Intrinsics;

import app.mvi.list.UnitResult;

/**
 * Every SessionAdded event becomes the shared UnitResult; the event's fields are never read.
 */
public final class EmptyResultMapper implements Function {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        SessionAdded event = (SessionAdded) obj;
        Intrinsics.e(event, "it");
        return UnitResult.INSTANCE;
    }
}
