/*
 * Shared mapper that turns each Unit signal into a SetBooleanValue(true) event, discarding the
 * input after checking it is non-null.
 */
package app.premium;

import app.events.SetBooleanValue;

import io.reactivex.functions.Function;

public final class FlagMapper implements Function {
    public static final FlagMapper INSTANCE = new FlagMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.Unit it = (kotlin.Unit) obj;
        int unused = WcaVerificationStore.VERSION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SetBooleanValue(true);
    }
}
