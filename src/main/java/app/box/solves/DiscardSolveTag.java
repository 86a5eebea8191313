package app.box.solves;

import com.milerix.app.box.SolveTag;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Drops the solve tag and yields Unit, so callers only learn the step finished.
 */
public final class DiscardSolveTag implements Function {
    public static final DiscardSolveTag INSTANCE;
    static {
        INSTANCE = new DiscardSolveTag();
    }

    @Override
    public final Object apply(final Object o) {
        Intrinsics.checkNotNullParameter((SolveTag) o, "it");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
