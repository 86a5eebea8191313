package app.account.data;

/**
 * Maps any Unit to true; a null input fails the Kotlin null check.
 */
public final class TrueMapper implements io.reactivex.functions.Function {
    public static final TrueMapper instance = new TrueMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        return true;
    }
}
