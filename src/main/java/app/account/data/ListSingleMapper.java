package app.account.data;

import java.util.List;

public final class ListSingleMapper implements e3.c.a0.f {
    public static final ListSingleMapper instance = new ListSingleMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        h3.o.c.i.e(it, "it");
        // Each incoming list is wrapped whole in a new e3.c.b0.e.e.w.
        return new e3.c.b0.e.e.w<>(it);
    }
}
