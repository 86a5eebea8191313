package app.competition.paging;

import app.list.model.VersionedModel;
import e3.c.a0.f;
import e3.c.b0.e.e.w;
import e3.c.m;
import h3.j.e;
import h3.o.c.i;

import java.util.List;

/**
 * Emits the received page, and for lists of three or more items also the next page.
 */
public final class PagedListMapper implements f {
    public final PagedSyncFetch source;

    @Override
    public final Object apply(Object obj) {
        PagedSyncFetch source = this.source;
        List list = (List) obj;
        i.e(source, "this$0");
        i.e(list, "list");
        // from three items on, also load the page after the last one
        if (list.size() >= 3) {
            // The next fetch is keyed by an item's getUpdated() value; a two-item list triggers no
            // further fetch.
            return m.i(new w(list), source.generate2(((VersionedModel) e.q(list)).getUpdated()).a());
        }
        return new w(list);
    }

    public PagedListMapper(PagedSyncFetch pagedSyncFetch) {
        this.source = pagedSyncFetch;
    }
}
