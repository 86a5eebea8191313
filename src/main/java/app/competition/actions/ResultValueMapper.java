package app.competition.actions;

import app.post.PostIdModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class ResultValueMapper implements f {
    public static final ResultValueMapper INSTANCE = new ResultValueMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        PostIdModel it2 = (PostIdModel) it;
        i.e(it2, "it");
        // Only the post id is passed on; the rest of the model is dropped.
        return it2.getPostId();
    }
}
