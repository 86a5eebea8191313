/*
 * Builds a RoomSolve from the received string and the round, time and penalty fixed at
 * construction, stores it as SessionCache.currentSolve and then sets isConnected to false.
 */
package app.events;

public final class SessionStarter implements e3.c.a0.e {
    public final Integer round;
    public final long time;
    public final int penalty;

    public SessionStarter(Integer num, long time, int penalty) {
        this.round = num;
        this.time = time;
        this.penalty = penalty;
    }

    @Override
    public final void b(Object obj) {
        Integer num = this.round;
        long time = this.time;
        int penalty = this.penalty;
        String str = (String) obj;
        h3.o.c.i.d(str, "it");
        // The round is unboxed here, so a null round throws NullPointerException before
        // currentSolve or isConnected changes.
        SessionCache.currentSolve = new SessionCache.RoomSolve(str, num.intValue(), time, penalty);
        SessionCache.isConnected = false;
    }
}
