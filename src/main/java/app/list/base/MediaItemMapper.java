package app.list.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the single shared instance can be reused across streams.
 */
public final class MediaItemMapper implements io.reactivex.functions.Function {
    public static final MediaItemMapper instance = new MediaItemMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Only app.mvi.list.ItemHolder values are accepted; other types fail on this cast.
        app.mvi.list.ItemHolder it = (app.mvi.list.ItemHolder) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.collections.CollectionsKt.listOf(it);
    }
}
