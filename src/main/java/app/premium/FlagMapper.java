package app.premium;

import app.events.SetBooleanValue;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlagMapper implements Function {
    public static final FlagMapper INSTANCE = new FlagMapper();

    @Override
    public final Object apply(Object obj) {
        Unit it = (Unit) obj;
        int unused = WcaVerificationStore.VERSION;
        Intrinsics.checkNotNullParameter(it, "it");
        // Always emits true; the incoming value only triggers the event, and its content is never
        // read.
        return new SetBooleanValue(true);
    }
}
