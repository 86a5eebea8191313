package app.session.flow;

import app.list.ListWrapper;

import java.util.List;

/**
 * Wraps a list in a ListWrapper, passing null as the second argument.
 */
public final class ListResultMapper implements e3.c.a0.f {

    public static final ListResultMapper INSTANCE = new ListResultMapper();

    @Override
    public final Object apply(Object value) {
        List list = (List) value;
        h3.o.c.Intrinsics.e(list, "it");
        return new ListWrapper(list, null);
    }
}
