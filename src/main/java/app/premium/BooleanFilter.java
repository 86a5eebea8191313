package app.premium;

import io.reactivex.functions.Predicate;

public final class BooleanFilter implements Predicate {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        h3.o.c.i.e(it, "it");
        // Only true values pass; every false emission is dropped.
        return it.booleanValue();
    }
}
