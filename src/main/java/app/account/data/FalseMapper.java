package app.account.data;

/**
 * Ignores the incoming value and always yields false.
 */
public final class FalseMapper implements e3.c.a0.f {
    public static final FalseMapper instance = new FalseMapper();

    @Override
    public final Object apply(Object obj) {
        h3.o.c.i.e((h3.i) obj, "it");
        return false;
    }
}
