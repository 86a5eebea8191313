package app.competition;

import e3.c.a0.Predicate;
import h3.o.c.Intrinsics;

/**
 * Passes true values and drops false ones.
 */
public final class TruthyPredicate implements Predicate {
    public static final TruthyPredicate INSTANCE = new TruthyPredicate();

    @Override
    public final boolean e(Object obj) {
        Intrinsics.e((Boolean) obj, "it");
        return ((Boolean) obj).booleanValue();
    }
}
