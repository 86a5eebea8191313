package app.session.algorithm;

/**
 * Ignores the Boolean it receives and always returns the session id given at construction.
 */
public final class SessionIdSupplier implements e3.c.a0.f {
    public final String algorithmSessionId;

    public SessionIdSupplier(String str) {
        this.algorithmSessionId = str;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        String str = this.algorithmSessionId;
        Boolean bool = (Boolean) obj;
        h3.o.c.i.e(str, "$algorithmSessionId");
        h3.o.c.i.e(bool, "it");
        return str;
    }
}
