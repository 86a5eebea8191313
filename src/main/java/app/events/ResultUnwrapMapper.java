package app.events;

import app.comment.CommentReducer;
import app.comment.PostState;

public final class ResultUnwrapMapper implements e3.c.a0.f {
    public static final ResultUnwrapMapper INSTANCE = new ResultUnwrapMapper();

    @Override
    public final Object apply(Object obj) {
        b.d.e1 commentReducer = (CommentReducer) obj;
        h3.o.c.i.e(commentReducer, "it");
        // Unwraps the reducer's current value. A value of any other type fails the PostState cast.
        return (PostState) commentReducer.f();
    }
}
