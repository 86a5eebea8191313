package app.solve.select;

import app.events.Idle;

/**
 * Maps every Idle event to true, whatever it contains.
 */
public final class AlwaysTrue implements e3.c.a0.f {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        h3.o.c.i.e((Idle) obj, "it");
        return Boolean.TRUE;
    }
}
