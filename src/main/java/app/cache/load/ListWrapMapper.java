package app.cache.load;

import app.list.ListWrapper;

import java.util.List;

/**
 * Wraps each incoming list in a ListWrapper whose second argument is always null.
 */
public final class ListWrapMapper implements e3.c.a0.f {
    public static final ListWrapMapper INSTANCE = new ListWrapMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        h3.o.c.i.e(list, "it");
        return new ListWrapper<>(list, null);
    }
}
