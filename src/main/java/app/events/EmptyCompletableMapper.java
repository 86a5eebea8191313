package app.events;

public final class EmptyCompletableMapper implements e3.c.a0.f {
    public static final EmptyCompletableMapper INSTANCE = new EmptyCompletableMapper();

    @Override
    public final Object apply(Object obj) {
        PauseSignal pauseSignal = (PauseSignal) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pauseSignal, "it");
        // Every pause signal maps to the same constant, whatever its content.
        return e3.c.b0.e.e.p.a;
    }
}
