/*
 * Holds one Boolean and returns it for every Unit it receives, so a Unit-emitting step becomes
 * that fixed flag. A null value or null input fails the Kotlin null checks.
 */
package app.account.data;

public final class BooleanConstantMapper implements io.reactivex.functions.Function {
    public final Boolean value;

    public BooleanConstantMapper(Boolean bool) {
        this.value = bool;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean value = this.value;
        kotlin.Unit unit = (kotlin.Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "$noName_0");
        return value;
    }
}
