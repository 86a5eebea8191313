package app.session.algorithm;

/**
 * Ignores the Boolean result and always returns the old id it was built with.
 */
public final class OldIdMapper implements e3.c.a0.f {
    public final String oldId;

    public OldIdMapper(String str) {
        this.oldId = str;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        String str = this.oldId;
        Boolean result = (Boolean) obj;
        h3.o.c.i.e(str, "$oldId");
        h3.o.c.i.e(result, "it");
        return str;
    }
}
