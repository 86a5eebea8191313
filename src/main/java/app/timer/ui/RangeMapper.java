package app.timer.ui;

public final class RangeMapper implements e3.c.a0.f {

    public final e3.c.m start;

    public final e3.c.m next;

    public RangeMapper(e3.c.m start, e3.c.m next) {
        this.start = start;
        this.next = next;
    }

    /**
     * Ignores its input and returns e3.c.m.i applied to the stored pair, start first and next
     * second.
     */
    @Override
    public final Object apply(Object obj) {
        e3.c.m start = this.start;
        e3.c.m next = this.next;
        return e3.c.m.i(start, next);
    }
}
