package app.list.base;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Shares the counter object with CountedLoadMapper, so increments made here are seen by later
 * apply calls there.
 */
public final class CountIncrementConsumer implements io.reactivex.functions.Consumer<app.mvi.list.ItemHolder<?>> {
    public final /* synthetic */ Ref.IntRef count;

    public CountIncrementConsumer(Ref.IntRef count) {
        this.count = count;
    }

    @Override
    public final void accept(app.mvi.list.ItemHolder<?> item) {
        Ref.IntRef count = this.count;
        Intrinsics.checkNotNullParameter(count, "$count");
        // Each item reaching this consumer adds exactly one, whatever the item holds.
        count.element++;
    }
}
