package app.solve.select;

/**
 * Maps any item to the unit value and drops its content.
 */
public final class UnitMapper implements e3.c.a0.f {
    public static final UnitMapper INSTANCE = new UnitMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        h3.o.c.i.e(obj, "it");
        return h3.i.a;
    }
}
