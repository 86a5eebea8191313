package app.image;

public final class DelayedToastTransformer implements e3.c.q {
    public final long delay;
    public final String toast;

    public DelayedToastTransformer(long j, String str) {
        this.delay = j;
        this.toast = str;
    }

    @Override
    public final e3.c.p a(e3.c.m upstream) {
        long j = delay;
        String str = toast;
        h3.o.c.i.e(str, "$toast");
        h3.o.c.i.e(upstream, "it");
        DelayedToastConsumer onNextConsumer = new DelayedToastConsumer(j, str);
        e3.c.a0.e<Object> emptyConsumer = e3.c.b0.b.a.d;
        e3.c.a0.a emptyAction = e3.c.b0.b.a.c;
        // Each item schedules its own toast, so three items give three messages, each delay ms
        // after its item.
        return upstream.q(onNextConsumer, emptyConsumer, emptyAction, emptyAction);
    }
}
