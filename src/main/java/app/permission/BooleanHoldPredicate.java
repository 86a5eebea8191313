package app.permission;

import io.reactivex.functions.Predicate;

/**
 * Predicate that returns the Boolean item itself, so a filter keeps only true values; a null item
 * fails on unboxing.
 */
public final class BooleanHoldPredicate implements Predicate {
    public static final BooleanHoldPredicate INSTANCE = new BooleanHoldPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        return it;
    }
}
