package app.cache.load;

import app.api.model.SuccessModel;
import app.algorithm.sync.AccountManager;
import app.cube.main.box.Session_;
import app.box.entity.SolveInfo;
import app.box.entity.StoreManager;
import app.extension.ExtensionsKt;
import app.model.ImportSession;
import app.model.ImportSolve;
import app.util2.TextHelper;

import com.milerix.app.box.Session;
import com.milerix.app.box.Solve;

import java.util.List;

/**
 * Stores every imported session and solve locally, appending the stored entities to the caller's
 * lists.
 */
public final class SessionSolveInserter implements e3.c.a0.f {
    public final ImportRequest request;
    public final List sessionList;
    public final List solves;

    public SessionSolveInserter(ImportRequest importRequest, List list, List list2) {
        this.request = importRequest;
        this.sessionList = list;
        this.solves = list2;
    }

    /**
     * The incoming SuccessModel is not read. The result carries nothing from the inserts, so
     * callers read sessionList and solves afterwards.
     */
    @Override
    public final Object apply(Object obj) {
        ImportRequest importRequest = this.request;
        List list = this.sessionList;
        List list2 = this.solves;
        SuccessModel successModel = (SuccessModel) obj;
        h3.o.c.i.e(importRequest, "this$0");
        h3.o.c.i.e(list, "$sessionList");
        h3.o.c.i.e(list2, "$solves");
        h3.o.c.i.e(successModel, "it");
        // Each session is added before its own solves, so both lists follow the order of
        // importRequest.sessions.
        for (ImportSession importSession : importRequest.sessions) {
            e3.b.b_2 box = StoreManager.instance.open(AccountManager.userId, true).b(Session.class);
            h3.o.c.i.b(box, "boxFor(T::class.java)");
            Session session = new Session(0L, null, null, null, 0, 0, null, 0L, 0, false, 0, false, 0L, 0, null, null, 65535, null);
            e3.b.g property = Session_.sid;
            h3.o.c.i.d(property, "sid");
            // An existing Session whose sid equals the imported id is reused; the blank Session is
            // only the fallback. SessionUpdate gets both the imported session and the request.
            list.add((Session) ExtensionsKt.findOrPut(box, session, property, importSession.id, new SessionUpdate(importSession, importRequest)));
            for (ImportSolve importSolve : importSession.solves) {
                e3.b.b_2 solveBox = StoreManager.instance.open(AccountManager.userId, true).b(Solve.class);
                h3.o.c.i.b(solveBox, "boxFor(T::class.java)");
                Solve solve = new Solve(0L, null, null, null, 0L, 0L, null, 0, 0, null, null, null, false, 0L, 0, false, null, 0, null, 524287, null);
                e3.b.g property2 = SolveInfo.sid;
                h3.o.c.i.d(property2, "sid");
                // Solves are matched on SolveInfo.sid with the same find-or-put rule, and
                // SolveUpdate also gets the parent imported session.
                list2.add((Solve) ExtensionsKt.findOrPut(solveBox, solve, property2, importSolve.id, new SolveUpdate(importSession, importSolve, importRequest)));
            }
        }
        return TextHelper.createObservableFrom(h3.i.a, "just(this)");
    }
}
