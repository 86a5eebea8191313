package app.session.solvelist;

import app.events.SolveAdded;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unwraps a SolveAdded event to the solve it carries; it is stateless and shared as INSTANCE.
 */
public final class FieldExtractMapper implements io.reactivex.functions.Function {
    public static final FieldExtractMapper INSTANCE = new FieldExtractMapper();

    public final Object apply(Object object) {
        object = (SolveAdded)object;
        int maxItems = SolveListViewModel.MAX_ITEMS;
        Intrinsics.checkNotNullParameter((Object)object, (String)"it");
        return ((SolveAdded)object).solve;
    }
}
