package app.competition.actions;

import app.post.CommentModel;
import b.o.a.e.a;
import e3.c.a0.f;
import h3.o.c.i;

public final class ResultBodyMapper implements f {
    public static final ResultBodyMapper INSTANCE = new ResultBodyMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        CommentModel it = (CommentModel) obj;
        i.e(it, "it");
        return a.s0(it);
    }
}
