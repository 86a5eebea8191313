package app.feed.post.review;

import app.post.PostIdModel;

public final class EmptyResultFunction implements e3.c.a0.f {
    public static final EmptyResultFunction INSTANCE = new EmptyResultFunction();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        PostIdModel postIdModel = (PostIdModel) obj;
        int i = PostNewPostAction.DEFAULT_TYPE;
        // Ignores the post id and always returns the same shared value.
        return e3.c.b0.e.e.p.a;
    }
}
