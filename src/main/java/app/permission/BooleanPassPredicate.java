package app.permission;

import io.reactivex.functions.Predicate;

/**
 * Filter test that uses the Boolean item as its own result, keeping true and dropping false.
 */
public final class BooleanPassPredicate implements Predicate {
    public static final BooleanPassPredicate INSTANCE = new BooleanPassPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        return it;
    }
}
