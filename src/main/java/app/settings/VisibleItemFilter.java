package app.settings;

import app.cube.model.UserChangedEvent;

import e3.c.a0.Predicate;

import h3.o.c.Intrinsics;

/**
 * Lets through only UserChangedEvent values whose hidden flag is false.
 */
public final class VisibleItemFilter implements Predicate {
    public static final VisibleItemFilter INSTANCE = new VisibleItemFilter();

    @Override
    public final boolean test(Object obj) {
        UserChangedEvent event = (UserChangedEvent) obj;
        Intrinsics.e(event, "it");
        return !event.hidden;
    }
}
