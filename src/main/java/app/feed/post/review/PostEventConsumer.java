package app.feed.post.review;

import app.core.ViewUtilsKt;
import app.events.PostNewPostSuccess;
import app.post.PostIdModel;

public final class PostEventConsumer implements e3.c.a0.e {
    public static final PostEventConsumer INSTANCE = new PostEventConsumer();

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        PostIdModel postIdModel = (PostIdModel) obj;
        int i = PostNewPostAction.DEFAULT_TYPE;
        // Broadcasts success with the returned post id. The false and 0 arguments are the same for
        // every post.
        ViewUtilsKt.dispatchUpdate(new PostNewPostSuccess(postIdModel.getPostId(), false, 0));
    }
}
