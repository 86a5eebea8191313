package app.algorithm.request;

public final class IdExtractor implements e3.c.a0.f {
    public final String id;

    public IdExtractor(String id) {
        this.id = id;
    }

    /**
     * Ignores the incoming value and emits the id captured at construction.
     */
    @Override
    public final Object apply(Object obj) {
        String id = this.id;
        h3.i it = (h3.i) obj;
        h3.o.c.i.e(id, "$id");
        h3.o.c.i.e(it, "it");
        return id;
    }
}
