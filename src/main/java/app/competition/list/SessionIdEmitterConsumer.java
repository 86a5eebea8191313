package app.competition.list;

import com.milerix.app.box.Session;

/**
 * Forwards the sid of the received Session to the captured emitter, with no other handling.
 */
public final class SessionIdEmitterConsumer implements e3.c.a0.e {
    public final e3.c.n emitter;

    public SessionIdEmitterConsumer(e3.c.n emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void b(Object newSession) {
        e3.c.n emitter = this.emitter;
        Session it = (Session) newSession;
        h3.o.c.i.e(emitter, "$emitter");
        String sid = it.getSid();
        ((e3.c.b0.e.e.f.a) emitter).c(sid);
    }
}
