package app.competition.list;

import com.milerix.app.box.Session;

/**
 * Maps a newly created Session to its sid.
 */
public final class SessionIdMapper implements e3.c.a0.f {
    public static final SessionIdMapper instance = new SessionIdMapper();

    @Override
    public final Object apply(Object obj) {
        Session session = (Session) obj;
        h3.o.c.i.e(session, "it");
        return session.getSid();
    }
}
