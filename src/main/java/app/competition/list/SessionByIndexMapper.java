package app.competition.list;

import java.util.List;

/**
 * Maps a chosen index to the session at that position in sessions. An index outside the list
 * throws from List.get.
 */
public final class SessionByIndexMapper implements e3.c.a0.f {
    public final List sessions;

    public SessionByIndexMapper(List list) {
        this.sessions = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.sessions;
        Integer num = (Integer) obj;
        h3.o.c.i.e(list, "$sessions");
        h3.o.c.i.e(num, "it");
        return list.get(num.intValue());
    }
}
