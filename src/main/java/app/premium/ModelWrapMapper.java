/*
 * Shared mapper that wraps each fetched WcaUser in a SetWCAUser event, throwing on null so no
 * event is built around a missing user.
 */
package app.premium;

import app.events.SetWCAUser;
import app.model.WcaUser;

import io.reactivex.functions.Function;

public final class ModelWrapMapper implements Function {
    public static final ModelWrapMapper INSTANCE = new ModelWrapMapper();

    @Override
    public final Object apply(Object obj) {
        WcaUser it = (WcaUser) obj;
        int unused = WcaVerificationStore.VERSION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SetWCAUser(it);
    }
}
