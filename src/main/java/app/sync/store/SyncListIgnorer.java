package app.sync.store;

import java.util.List;

/**
 * Discards the list and passes on only the fact that a value arrived.
 */
public final class SyncListIgnorer implements io.reactivex.functions.Function {
    public static final SyncListIgnorer INSTANCE = new SyncListIgnorer();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
