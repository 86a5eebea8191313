package app.account.data;

/**
 * Returns true for every Unit it receives, the same as TrueMapper; a null input fails the null
 * check.
 */
public final class TrueResultMapper implements io.reactivex.functions.Function {
    public static final TrueResultMapper instance = new TrueResultMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        return true;
    }
}
