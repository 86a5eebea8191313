package app.competition.list;

import app.algorithm.sync.AccountManager;
import app.remote.request.session.ModifySessionCompetitionRequest;

import com.milerix.app.box.Session;

import java.util.List;
import java.util.Map;

/**
 * Runs for the picked session: sends a request that sets the session's competitions to its current
 * list plus item.
 */
public final class AddCompetitionToSessionConsumer implements e3.c.a0.e {
    public final String item;

    public AddCompetitionToSessionConsumer(String item) {
        this.item = item;
    }

    @Override
    public final void b(Object it) {
        String item = this.item;
        Session session = (Session) it;
        h3.o.c.i.e(item, "$item");
        String sid = session.getSid();
        // item is appended to the existing list. If it is already present, it is appended again.
        List competitions = h3.j.e.z(session.getCompetitions(), b.o.a.e.a.s0(item));
        Map map = b.o.a.e.a.v0(new h3.e<>(sid, competitions));
        e3.c.z.b_2 disposable = new ModifySessionCompetitionRequest(map).request().Q();
        h3.o.c.i.d(disposable, "ModifySessionCompetitionRequest(\n                                    mapOf(\n                                        it.sid to it.competitions + listOf(\n                                            item\n                                        )\n                                    )\n                                ).request().subscribe()");
        // The subscription goes to AccountManager.instance with the "disposables" label. This
        // method does not wait for the result.
        b.f.b.a.a.Z(AccountManager.instance, disposable, "receiver$0", "disposables", disposable);
    }
}
