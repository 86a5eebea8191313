package app.events;

public final class ValueExtractor implements e3.c.a0.f {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object obj) {
        LocalMessageAdded localMessageAdded = (LocalMessageAdded) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localMessageAdded, "it");
        // Maps a local-add event to its data after passing it through b.o.a.e.a.s0.
        return b.o.a.e.a.s0(localMessageAdded.data);
    }
}
