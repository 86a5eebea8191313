package app.list.base;

import app.mvi.list.RemoveLoadingItem;
import app.mvi.list.SetData;
import app.mvi.list.SetRefresh;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared mapper.
 */
public final class WithDefaultsMapper implements io.reactivex.functions.Function {
    public static final WithDefaultsMapper instance = new WithDefaultsMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        w it = (w) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Three values in a fixed order: x(true) first, the input second, t.a last.
        return io.reactivex.Observable.fromArray(new x(true), it, t.a);
    }
}
