package app.cache.load;

import app.extension.ExtensionsKt;
import app.sync.store.SessionRepository;
import app.sync.store.SolveSync;

import e3.c.m;

import java.util.List;

/**
 * Pushes the collected sessions and solves through their sync repositories.
 */
public final class MergeSessionsAndSolves implements e3.c.a0.f {
    public final List sessionList;
    public final List solves;

    public MergeSessionsAndSolves(List list, List list2) {
        this.sessionList = list;
        this.solves = list2;
    }

    /**
     * The lists are read when apply runs, not when this is built, so they must already be filled
     * by then.
     */
    @Override
    public final Object apply(Object obj) {
        List list = this.sessionList;
        List list2 = this.solves;
        h3.i unit = (h3.i) obj;
        h3.o.c.i.e(list, "$sessionList");
        h3.o.c.i.e(list2, "$solves");
        h3.o.c.i.e(unit, "it");
        // Sessions go to SessionRepository and solves to SolveSync, then the combined result
        // passes through ListToUnitMapper.
        return m.i(ExtensionsKt.syncWithDefaults$default(SessionRepository.INSTANCE, list, false, null, 6, null), ExtensionsKt.syncWithDefaults$default(SolveSync.INSTANCE, list2, false, null, 6, null)).B(ListToUnitMapper.INSTANCE);
    }
}
