package app.timer.ui;

import java.util.List;

public final class NonEmptyListPredicate implements e3.c.a0.h {

    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    /**
     * Passes only lists with at least one element.
     */
    @Override
    public final boolean e(Object obj) {
        List list = (List) obj;
        return !list.isEmpty();
    }
}
