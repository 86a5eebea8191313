/*
 * Shared mapper that wraps each emitted List, unchanged, in a SetPremiumData event; a null list
 * throws before wrapping.
 */
package app.premium;

import app.events.SetPremiumData;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListWrapMapper implements Function {
    public static final ListWrapMapper INSTANCE = new ListWrapMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        int unused = PremiumStore.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SetPremiumData(it);
    }
}
