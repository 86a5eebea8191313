package app.account.data;

/**
 * Ignores the incoming value and always yields true.
 */
public final class TrueMapper implements e3.c.a0.f {
    public static final TrueMapper instance = new TrueMapper();

    @Override
    public final Object apply(Object obj) {
        h3.o.c.i.e((h3.i) obj, "it");
        return true;
    }
}
