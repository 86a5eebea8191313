package app.image;

public final class IntervalTransformer implements e3.c.q {
    public final int delay;

    public IntervalTransformer(int i) {
        this.delay = i;
    }

    @Override
    public final e3.c.p a(e3.c.m upstream) {
        int i = delay;
        h3.o.c.i.e(upstream, "it");
        HideProgressErrorConsumer errorConsumer = HideProgressErrorConsumer.INSTANCE;
        e3.c.a0.e<Object> emptyConsumer = e3.c.b0.b.a.d;
        e3.c.a0.a emptyAction = e3.c.b0.b.a.c;
        HideProgressConsumer onNextConsumer = HideProgressConsumer.INSTANCE;
        // Errors and each item clear loading; ProgressDelayConsumer shows it, after delay ms when
        // nonzero; HideProgressAction clears it again.
        return upstream.q(emptyConsumer, errorConsumer, emptyAction, emptyAction).q(onNextConsumer, emptyConsumer, emptyAction, emptyAction).r(new ProgressDelayConsumer(i)).q(emptyConsumer, emptyConsumer, HideProgressAction.INSTANCE, emptyAction);
    }
}
