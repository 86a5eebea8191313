package app.sync.store;

import app.api.model.SyncModel;

import java.util.List;

/**
 * Replaces the SyncModel with the list captured at construction and returns that same list
 * instance.
 */
public final class ListPassThrough implements e3.c.a0.f {
    public final List list;

    public ListPassThrough(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.list;
        SyncModel syncModel = (SyncModel) obj;
        h3.o.c.i.e(list, "$list");
        h3.o.c.i.e(syncModel, "it");
        return list;
    }
}
