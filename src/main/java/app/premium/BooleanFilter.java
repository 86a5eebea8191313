/*
 * Stateless shared predicate that passes only true Boolean elements through an Rx filter and
 * throws on a null element.
 */
package app.premium;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFilter implements Predicate {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.booleanValue();
    }
}
