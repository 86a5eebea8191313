/*
 * Counts items by raising a shared integer holder once for each ItemHolder it accepts, and ignores
 * the item itself.
 */
package app.base.list;

import app.mvi.list.ItemHolder;

import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CounterIncrementConsumer implements Consumer {

    public final Ref.IntRef count;

    public CounterIncrementConsumer(Ref.IntRef count) {
        this.count = count;
    }

    @Override
    public final void accept(Object obj) {
        Ref.IntRef count = this.count;
        ItemHolder item = (ItemHolder) obj;
        Intrinsics.checkNotNullParameter(count, "$count");
        // The holder is shared with whoever built this consumer, so three accepted items raise
        // element by three for that code to read.
        count.element++;
    }
}
