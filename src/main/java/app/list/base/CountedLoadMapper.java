/*
 * Increments a shared Ref.IntRef counter once for every item it receives. Each stream stage that
 * holds the same IntRef sees the running total.
 */
package app.list.base;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CountedLoadMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ BaseRequestAdapter adapter;
    public final /* synthetic */ Ref.IntRef count;

    public CountedLoadMapper(BaseRequestAdapter baseRequestAdapter, Ref.IntRef count) {
        this.adapter = baseRequestAdapter;
        this.count = count;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        BaseRequestAdapter this$0 = this.adapter;
        Object it = obj;
        Ref.IntRef count = this.count;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(count, "$count");
        // count.element is read once, when apply runs, not as items emit. For example, if earlier
        // inner streams have already emitted 3 items, transform receives 3.
        io.reactivex.Observable observable = this$0.transform(count.element, it);
        // The CountIncrementConsumer shares this same IntRef, so each item this Observable emits
        // raises the value the next apply call will pass to transform.
        return observable.doOnNext(new CountIncrementConsumer(count));
    }
}
