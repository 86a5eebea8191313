package app.competition.actions;

import app.list.ListWrapper;
import e3.c.a0.f;
import h3.j.e;
import h3.o.c.i;

import java.util.List;

public final class SortedListMapper implements f {
    public static final SortedListMapper INSTANCE = new SortedListMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        List it = (List) obj;
        i.e(it, "it");
        return new ListWrapper(e.F(it, new PostTimeComparator<>()), null);
    }
}
