package app.competition.actions;

import app.list.ListWrapper;
import e3.c.a0.f;
import h3.o.c.i;

import java.util.List;

public final class ListResultMapper implements f {
    public static final ListResultMapper INSTANCE = new ListResultMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        i.e(it, "it");
        // The list is passed through as is, in a ListWrapper with a null tag.
        return new ListWrapper(it, null);
    }
}
