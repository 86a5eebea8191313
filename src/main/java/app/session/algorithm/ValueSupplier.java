package app.session.algorithm;

/**
 * Discards the unit value it receives and always returns the stored string.
 */
public final class ValueSupplier implements e3.c.a0.f {
    public final String value;

    public ValueSupplier(String str) {
        this.value = str;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        String str = this.value;
        h3.i unit = (h3.i) obj;
        h3.o.c.i.e(str, "$it");
        h3.o.c.i.e(unit, "$noName_0");
        return str;
    }
}
