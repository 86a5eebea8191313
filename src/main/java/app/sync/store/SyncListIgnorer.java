package app.sync.store;

import java.util.List;

/**
 * Discards the list and passes on only the fact that a value arrived.
 */
public final class SyncListIgnorer implements e3.c.a0.f {
    public static final SyncListIgnorer INSTANCE = new SyncListIgnorer();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        h3.o.c.i.e((List) obj, "it");
        return h3.i.a;
    }
}
