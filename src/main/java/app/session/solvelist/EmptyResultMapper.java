package app.session.solvelist;

import app.mvi.list.UnitResult;
import h3.o.c.Intrinsics;

/**
 * Discards every input and emits UnitResult.INSTANCE, so downstream only the arrival of an item
 * matters.
 */
public final class EmptyResultMapper implements e3.c.a0.Function {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    public final Object apply(Object object) {
        SolveCaseChartFragment.Companion companion = SolveCaseChartFragment.companion;
        Intrinsics.e((Object)object, (String)"it");
        return UnitResult.INSTANCE;
    }
}
