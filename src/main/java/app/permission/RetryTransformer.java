package app.permission;

import e3.c.b0.b.a;
import h3.o.c.Intrinsics;

public final class RetryTransformer implements e3.c.q {
    public final h3.o.b.l callback;
    public final boolean flag;
    public final int value;

    public RetryTransformer(h3.o.b.l callback, boolean flag, int value) {
        this.callback = callback;
        this.flag = flag;
        this.value = value;
    }

    @Override // e3.c.q
    public final e3.c.p a(e3.c.m upstream) {
        h3.o.b.l callback = this.callback;
        boolean flag = this.flag;
        int value = this.value;
        Intrinsics.e(upstream, "it");
        // A new ErrorHandler is built each time this is applied, carrying the callback, flag and
        // value fixed at construction.
        ErrorHandler errorHandler = new ErrorHandler(callback, flag, value);
        e3.c.a0.e<Object> consumer = a.d;
        e3.c.a0.a action = a.c;
        // ErrorHandler is attached before LogErrorConsumer. Keep this order if the chain changes.
        return upstream.q(consumer, errorHandler, action, action).q(consumer, LogErrorConsumer.INSTANCE, action, action).I(e3.c.b0.e.e.p.a);
    }
}
