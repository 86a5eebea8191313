package app.competition.list;

/**
 * Calls e() on the captured emitter, the same call EmitterDismissListener makes on dismissal.
 */
public final class EmitterCompleteAction implements e3.c.a0.a {
    public final e3.c.n emitter;

    public EmitterCompleteAction(e3.c.n emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        e3.c.n emitter = this.emitter;
        h3.o.c.i.e(emitter, "$emitter");
        ((e3.c.b0.e.e.f.a) emitter).e();
    }
}
