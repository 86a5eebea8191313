package app.session.solvelist;

import app.events.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps every Action to false regardless of its content; it is stateless and shared as INSTANCE.
 */
public final class FalseMapper implements io.reactivex.functions.Function {
    public static final FalseMapper INSTANCE = new FalseMapper();

    public final Object apply(Object object) {
        object = (Action)object;
        int defaultValue = SolveListFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(object, (String)"it");
        return false;
    }
}
