package app.session.solvelist;

import app.events.SolveFilterChanged;
import app.mvi.list.UnitResult;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collapses every filter change into the one UnitResult, so downstream only learns that a change
 * happened.
 */
public final class UnitResultMapper implements Function {
    public static final UnitResultMapper INSTANCE = new UnitResultMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SolveFilterChanged it = (SolveFilterChanged) obj;
        int i = SolveListViewModel.MAX_ITEMS;
        Intrinsics.checkNotNullParameter(it, "it");
        return UnitResult.INSTANCE;
    }
}
