package app.image;

public final class BooleanTrueFilter implements e3.c.a0.h {
    public static final BooleanTrueFilter INSTANCE = new BooleanTrueFilter();

    @Override
    public final boolean e(Object obj) {
        Boolean bool = (Boolean) obj;
        h3.o.c.i.e(bool, "it");
        return bool;
    }
}
