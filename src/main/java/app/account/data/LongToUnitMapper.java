package app.account.data;

/**
 * Drops the incoming Long and yields h3.i.a in its place.
 */
public final class LongToUnitMapper implements e3.c.a0.f {
    public static final LongToUnitMapper instance = new LongToUnitMapper();

    @Override
    public final Object apply(Object obj) {
        h3.o.c.i.e((Long) obj, "it");
        return h3.i.a;
    }
}
