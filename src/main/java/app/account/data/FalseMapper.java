/*
 * Maps any Unit to false. A null input fails the Kotlin null check, and a non-Unit input fails the
 * cast.
 */
package app.account.data;

public final class FalseMapper implements io.reactivex.functions.Function {
    public static final FalseMapper instance = new FalseMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        return false;
    }
}
