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
public final class SessionSolveInserter implements io.reactivex.functions.Function {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importRequest, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$sessionList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$solves");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successModel, "it");
        // Each session is added before its own solves, so both lists follow the order of
        // importRequest.sessions.
        for (ImportSession importSession : importRequest.sessions) {
            io.objectbox.Box box = StoreManager.instance.open(AccountManager.userId, true).b(Session.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(box, "boxFor(T::class.java)");
            Session session = new Session(0L, null, null, null, 0, 0, null, 0L, 0, false, 0, false, 0L, 0, null, null, 65535, null);
            io.objectbox.Property property = Session_.sid;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(property, "sid");
            // An existing Session whose sid equals the imported id is reused; the blank Session is
            // only the fallback. SessionUpdate gets both the imported session and the request.
            list.add((Session) ExtensionsKt.findOrPut(box, session, property, importSession.id, new SessionUpdate(importSession, importRequest)));
            for (ImportSolve importSolve : importSession.solves) {
                io.objectbox.Box solveBox = StoreManager.instance.open(AccountManager.userId, true).b(Solve.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(solveBox, "boxFor(T::class.java)");
                Solve solve = new Solve(0L, null, null, null, 0L, 0L, null, 0, 0, null, null, null, false, 0L, 0, false, null, 0, null, 524287, null);
                io.objectbox.Property property2 = SolveInfo.sid;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(property2, "sid");
                // Solves are matched on SolveInfo.sid with the same find-or-put rule, and
                // SolveUpdate also gets the parent imported session.
                list2.add((Solve) ExtensionsKt.findOrPut(solveBox, solve, property2, importSolve.id, new SolveUpdate(importSession, importSolve, importRequest)));
            }
        }
        return TextHelper.createObservableFrom(kotlin.Unit.INSTANCE, "just(this)");
    }
}
