package app.account.data;

/**
 * Drops the incoming Long and yields kotlin.Unit.INSTANCE in its place.
 */
public final class LongToUnitMapper implements io.reactivex.functions.Function {
    public static final LongToUnitMapper instance = new LongToUnitMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Long) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
