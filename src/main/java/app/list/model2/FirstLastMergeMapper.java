package app.list.model2;

import app.list.ListWrapper;

import java.util.List;

public final class FirstLastMergeMapper implements e3.c.a0.f {
    public static final FirstLastMergeMapper INSTANCE = new FirstLastMergeMapper();

    @Override
    public final Object apply(Object value) {
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // Items come from h3.j.e.i(list) and h3.j.e.q(list) only. The tag comes from the h3.j.e.q
        // wrapper alone.
        List merged = h3.j.e.z(((ListWrapper) h3.j.e.i(list)).items, ((ListWrapper) h3.j.e.q(list)).items);
        return new ListWrapper<>(merged, ((ListWrapper) h3.j.e.q(list)).tag);
    }
}
