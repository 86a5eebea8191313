/*
 * Predicate that accepts every item whatever its value, so a filter that uses it lets everything
 * through.
 */
package app.permission;

import io.reactivex.functions.Predicate;

import kotlin.Lazy;

public final class AlwaysTruePredicate implements Predicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object o) {
        Lazy isTablet = ThemeDisplay.isTablet;
        return true;
    }
}
