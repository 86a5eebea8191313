/*
 * Stateless predicate that passes a Boolean only when it is true; a null item throws instead of
 * being filtered out.
 */
package app.competition;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TruthyPredicate implements Predicate {
    public static final TruthyPredicate INSTANCE = new TruthyPredicate();

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return ((Boolean) obj).booleanValue();
    }
}
