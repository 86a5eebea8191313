package app.competition.actions;

import app.list.ListWrapper;
import e3.c.a0.f;
import h3.j.e;
import h3.o.c.i;

import java.util.List;

public final class PrependCommentsMapper implements f {
    /**
     * Fixed at construction and combined with every incoming wrapper.
     */
    public final List comments;

    @Override
    public final Object apply(Object obj) {
        List comments = this.comments;
        ListWrapper it = (ListWrapper) obj;
        i.e(comments, "$comments");
        i.e(it, "it");
        // The incoming wrapper's tag is kept; only the items are combined.
        return new ListWrapper(e.z(comments, it.items), it.tag);
    }

    public PrependCommentsMapper(List list) {
        this.comments = list;
    }
}
