package app.account.data;

/**
 * Ignores its input and returns the flag captured at construction, unchanged.
 */
public final class BooleanConstantMapper implements e3.c.a0.f {
    public final Boolean value;

    public BooleanConstantMapper(Boolean bool) {
        this.value = bool;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean value = this.value;
        h3.i unit = (h3.i) obj;
        h3.o.c.i.e(value, "$it");
        h3.o.c.i.e(unit, "$noName_0");
        return value;
    }
}
