package app.permission;

import io.reactivex.functions.Predicate;

/**
 * Predicate that passes only Boolean true items; RequestPermissionMapper uses it to drop denied
 * permission results.
 */
public final class BooleanTruePredicate implements Predicate {
    public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        return it;
    }
}
