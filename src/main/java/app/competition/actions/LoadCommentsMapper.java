package app.competition.actions;

import app.list.ListWrapper;
import e3.c.a0.f;
import e3.c.b0.e.e.d0;
import e3.c.m;
import h3.o.c.i;

import java.util.List;

public final class LoadCommentsMapper implements f {
    public final CommentsRequest owner;

    @Override
    public final Object apply(Object it) {
        CommentsRequest owner = this.owner;
        List it2 = (List) it;
        i.e(owner, "this$0");
        i.e(it2, "comments");
        m b = owner.threadsRequest.b();
        // The fallback wrapper holds an empty list and a null tag.
        d0 d0Var = new d0(new ListWrapper(h3.j.h.a_4, null));
        i.d(d0Var, "just(this)");
        // The thread result is combined with the fetched comments through PrependCommentsMapper.
        return b.I(d0Var).B(new PrependCommentsMapper(it2));
    }

    public LoadCommentsMapper(CommentsRequest commentsRequest) {
        this.owner = commentsRequest;
    }
}
