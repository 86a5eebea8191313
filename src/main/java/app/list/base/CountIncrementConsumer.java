package app.list.base;

import h3.o.c.Intrinsics;
import h3.o.c.t;

/**
 * Shares the counter object with CountedLoadMapper, so increments made here are seen by later
 * apply calls there.
 */
public final class CountIncrementConsumer implements e3.c.a0.e<b.d.a.m<?>> {
    public final /* synthetic */ t count;

    public CountIncrementConsumer(t count) {
        this.count = count;
    }

    @Override // e3.c.a0.e
    public final void b(b.d.a.m<?> item) {
        t count = this.count;
        Intrinsics.e(count, "$count");
        // Each item reaching this consumer adds exactly one, whatever the item holds.
        count.a++;
    }
}
