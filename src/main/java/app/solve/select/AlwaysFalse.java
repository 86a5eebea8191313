package app.solve.select;

import app.events.Action;

/**
 * Maps every Action to false, whatever it contains.
 */
public final class AlwaysFalse implements e3.c.a0.f {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        h3.o.c.i.e((Action) obj, "it");
        return Boolean.FALSE;
    }
}
