package app.list.base;

import h3.o.c.Intrinsics;
import h3.o.c.t;

/**
 * The adapter and counter are captured once, so every apply call reads and advances the same
 * counter.
 */
public final class CountedLoadMapper implements e3.c.a0.f {
    public final /* synthetic */ BaseRequestAdapter adapter;
    public final /* synthetic */ t count;

    public CountedLoadMapper(BaseRequestAdapter baseRequestAdapter, t count) {
        this.adapter = baseRequestAdapter;
        this.count = count;
    }

    @Override // e3.c.a0.f
    public Object apply(Object obj) {
        BaseRequestAdapter this$0 = this.adapter;
        Object it = obj;
        t count = this.count;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(count, "$count");
        // The counter is read now, when apply runs, not when the result emits. If it is 0 and the
        // first load passes 20 items, the next apply call sends 20 to transform.
        e3.c.m observable = this$0.transform(count.a, it);
        // CountIncrementConsumer is what advances the counter; without it every call would pass
        // the same starting value to transform.
        return observable.q(new CountIncrementConsumer(count), e3.c.b0.b.a.d, e3.c.b0.b.a.c, e3.c.b0.b.a.c);
    }
}
