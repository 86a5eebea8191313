/*
 * Keeps the object passed at construction and calls its e method with each received object cast to
 * Session; a non-Session value throws ClassCastException before e is reached.
 */
package app.events;

import com.milerix.app.box.Session;

public final class SessionActionConsumer implements e3.c.a0.e {
    public final h3.o.b.l action;

    public SessionActionConsumer(h3.o.b.l function1) {
        this.action = function1;
    }

    @Override
    public final void b(Object obj) {
        h3.o.b.l function1 = this.action;
        Session session = (Session) obj;
        h3.o.c.i.e(function1, "$action");
        h3.o.c.i.d(session, "it");
        function1.e(session);
    }
}
