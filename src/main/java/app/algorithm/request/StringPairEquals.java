/*
 * Joins the two strings a BiFunction receives by concatenation, first then second: "ab" and "cd"
 * give "abcd". A null in either one throws before the join.
 */
package app.algorithm.request;

public final class StringPairEquals implements io.reactivex.functions.BiFunction {
    public static final StringPairEquals INSTANCE = new StringPairEquals();

    @Override
    public final Object apply(Object first, Object second) {
        String t1 = (String) first;
        String t2 = (String) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t2, "t2");
        return kotlin.jvm.internal.Intrinsics.stringPlus(t1, t2);
    }
}
