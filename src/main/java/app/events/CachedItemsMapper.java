package app.events;

import app.algorithm.sync.AccountManager;
import app.cube.model.tables.MoveTableBuilder;
import app.cube.model.tables.MoveTables;
import app.cube.solver.IdaSolver;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * For one scramble, builds a solver for each configured table id and returns one solve result per
 * kept solver.
 */
public final class CachedItemsMapper implements e3.c.a0.f {
    public final String scramble;

    public CachedItemsMapper(String str) {
        this.scramble = str;
    }

    @Override
    public final Object apply(Object obj) {
        MoveTableBuilder moveTableBuilder;
        String str = this.scramble;
        h3.o.c.i.e(str, "$scramble");
        h3.o.c.i.e((String) obj, "it");
        Iterable iterable = AccountManager.INSTANCE.getTimerSetting().values;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        // Map each configured table id to its builder; unknown ids are skipped
        while (true) {
            // Reset on every pass so an unknown id cannot reuse the builder from the previous id.
            moveTableBuilder = null;
            if (!it.hasNext()) {
                break;
            }
            Number number = (Number) it.next();
            // Only ids 0 to 5 yield a builder. Any other id leaves it null, and it is dropped
            // below.
            switch (number.intValue()) {
                case 0:
                    moveTableBuilder = MoveTables.createTable0();
                    break;
                case 1:
                    moveTableBuilder = MoveTables.createTable1();
                    break;
                case 2:
                    moveTableBuilder = MoveTables.createTable2();
                    break;
                case 3:
                    moveTableBuilder = MoveTables.createTable3();
                    break;
                case 4:
                    moveTableBuilder = MoveTables.createTable4();
                    break;
                case 5:
                    moveTableBuilder = MoveTables.createTable5();
                    break;
            }
            if (moveTableBuilder != null) {
                arrayList.add(moveTableBuilder);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (true) {
            boolean keep = true;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            IdaSolver idaSolver = (IdaSolver) next;
            // This check depends only on the scramble, not on the solver. Either every builder is
            // kept or none is, so the result is empty when no hints are cached for the scramble.
            if (HintCache.hintsByScramble.get(str) == null) {
                keep = false;
            }
            if (keep) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(b.o.a.e.a.p(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            // Results keep the order of the configured ids, one per kept solver.
            arrayList3.add(((IdaSolver) it3.next()).solve(str));
        }
        return arrayList3;
    }
}
