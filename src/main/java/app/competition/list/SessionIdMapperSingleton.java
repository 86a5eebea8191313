package app.competition.list;

import com.milerix.app.box.Session;

/**
 * Maps a Session to its sid, once it has been chosen and the competition added.
 */
public final class SessionIdMapperSingleton implements e3.c.a0.f {
    public static final SessionIdMapperSingleton instance = new SessionIdMapperSingleton();

    @Override
    public final Object apply(Object obj) {
        Session session = (Session) obj;
        h3.o.c.i.e(session, "it");
        return session.getSid();
    }
}
