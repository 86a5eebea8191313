/*
 * Function that returns each item unchanged, for use where a mapper is required but no change is
 * wanted.
 */
package app.permission;

import io.reactivex.functions.Function;

public final class IdentityMapper implements Function {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final Object apply(Object o) {
        return o;
    }
}
