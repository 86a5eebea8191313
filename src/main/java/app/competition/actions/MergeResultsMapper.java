package app.competition.actions;

import app.list.ListWrapper;
import e3.c.a0.f;
import h3.j.e;
import h3.o.c.i;

import java.util.List;

public final class MergeResultsMapper implements f {
    public static final MergeResultsMapper INSTANCE = new MergeResultsMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        List it = (List) obj;
        i.e(it, "it");
        // Joins the items of two wrappers; the tag comes from the wrapper that supplies the second
        // items argument.
        return new ListWrapper(e.z(((ListWrapper) e.i(it)).items, ((ListWrapper) e.q(it)).items), ((ListWrapper) e.q(it)).tag);
    }
}
