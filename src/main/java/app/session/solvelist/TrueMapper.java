package app.session.solvelist;

import app.events.Idle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps every Idle event to true regardless of its content; it is stateless and shared as INSTANCE.
 */
public final class TrueMapper implements io.reactivex.functions.Function {
    public static final TrueMapper INSTANCE = new TrueMapper();

    public final Object apply(Object object) {
        object = (Idle)object;
        int defaultValue = SolveListFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(object, (String)"it");
        return true;
    }
}
