package app.upload;

import app.list.ListWrapper;

import java.util.List;

/**
 * Wraps the list in a ListWrapper, with a second value derived from it.
 */
public final class ResultWrapper implements e3.c.a0.f {
    public static final ResultWrapper instance = new ResultWrapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        h3.o.c.i.e(list, "it");
        return new ListWrapper(list, h3.j.e.r(list));
    }
}
