package app.account.data;

import app.box.entity.SessionInfo;
import app.box.entity.SolveTagInfo;
import app.box.entity.SolveInfo;
import app.box.entity.StoreManager;
import app.util2.TextHelper;
import com.milerix.app.box.Journal;
import com.milerix.app.box.Session;
import com.milerix.app.box.Solve;
import com.milerix.app.box.SolveTag;
import e3.b.Box;
import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/* Moves the default store's data into the account's store, then clears it from the default store. */
public final class ClearStoresFunction implements Function {
    /**
     * Names the store that receives the copies. It is opened once per apply call.
     */
    public final String $accountId;
    public final BoxStore $defaultStore;

    public ClearStoresFunction(String str, BoxStore boxStore) {
        this.$accountId = str;
        this.$defaultStore = boxStore;
    }

    /**
     * Input must be a Boolean. False skips all copying but still returns an observable of Unit, so
     * downstream always continues.
     */
    @Override
    public final Object apply(Object obj) {
        String str = this.$accountId;
        BoxStore boxStore = this.$defaultStore;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(boxStore, "$defaultStore");
        Intrinsics.e(bool, "it");
        if (bool.booleanValue()) {
            // Opened once here and used as the target for all four entity types.
            BoxStore open = StoreManager.instance.open(str, true);
            Box sessionBox = boxStore.b(Session.class);
            Intrinsics.b(sessionBox, "boxFor(T::class.java)");
            QueryBuilder sessionBuilder = sessionBox.g();
            sessionBuilder.u(SessionInfo.deleted, false);
            Query sessionQuery = sessionBuilder.b();
            Intrinsics.b(sessionQuery, "builder.build()");
            for (Session session : (List<Session>) sessionQuery.q()) {
                // ObjectBox treats id 0 as a new object, so the copy gets an id from the account's
                // store instead of reusing the source id and overwriting a row there.
                session.setId(0L);
                Box targetSessionBox = open.b(Session.class);
                Intrinsics.b(targetSessionBox, "boxFor(T::class.java)");
                targetSessionBox.f(session);
            }
            Box clearSessionBox = boxStore.b(Session.class);
            Intrinsics.b(clearSessionBox, "boxFor(T::class.java)");
            // Comes after the copy loop, so the query has already read this store's sessions
            // before this call runs.
            clearSessionBox.m();
            Box solveBox = boxStore.b(Solve.class);
            Intrinsics.b(solveBox, "boxFor(T::class.java)");
            QueryBuilder solveBuilder = solveBox.g();
            solveBuilder.u(SolveInfo.deleted, false);
            Query solveQuery = solveBuilder.b();
            Intrinsics.b(solveQuery, "builder.build()");
            for (Solve solve : (List<Solve>) solveQuery.q()) {
                solve.setId(0L);
                Box targetSolveBox = open.b(Solve.class);
                Intrinsics.b(targetSolveBox, "boxFor(T::class.java)");
                targetSolveBox.f(solve);
            }
            Box clearSolveBox = boxStore.b(Solve.class);
            Intrinsics.b(clearSolveBox, "boxFor(T::class.java)");
            clearSolveBox.m();
            Box solveTagBox = boxStore.b(SolveTag.class);
            Intrinsics.b(solveTagBox, "boxFor(T::class.java)");
            QueryBuilder solveTagBuilder = solveTagBox.g();
            solveTagBuilder.u(SolveTagInfo.deleted, false);
            Query solveTagQuery = solveTagBuilder.b();
            Intrinsics.b(solveTagQuery, "builder.build()");
            for (SolveTag solveTag : (List<SolveTag>) solveTagQuery.q()) {
                solveTag.setId(0L);
                Box targetSolveTagBox = open.b(SolveTag.class);
                Intrinsics.b(targetSolveTagBox, "boxFor(T::class.java)");
                targetSolveTagBox.f(solveTag);
            }
            Box clearSolveTagBox = boxStore.b(SolveTag.class);
            Intrinsics.b(clearSolveTagBox, "boxFor(T::class.java)");
            clearSolveTagBox.m();
            Box journalBox = boxStore.b(Journal.class);
            Intrinsics.b(journalBox, "boxFor(T::class.java)");
            // Unlike sessions, solves and tags, journals have no condition on deleted, so every
            // journal is read and copied.
            Query journalQuery = journalBox.g().b();
            Intrinsics.b(journalQuery, "builder.build()");
            for (Journal journal : (List<Journal>) journalQuery.q()) {
                journal.setId(0L);
                Box targetJournalBox = open.b(Journal.class);
                Intrinsics.b(targetJournalBox, "boxFor(T::class.java)");
                targetJournalBox.f(journal);
            }
            Box clearJournalBox = boxStore.b(Journal.class);
            Intrinsics.b(clearJournalBox, "boxFor(T::class.java)");
            clearJournalBox.m();
        }
        return TextHelper.createObservableFrom(Unit.INSTANCE, "just(this)");
    }
}
