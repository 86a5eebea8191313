package app.competition.actions;

import app.core.JsonUtils;
import app.core.ViewUtilsKt;
import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class PostErrorConsumer implements e {
    public final PostByIdRequest owner;

    @Override
    public final void b(Object it) {
        PostByIdRequest owner = this.owner;
        Throwable th = (Throwable) it;
        i.e(owner, "this$0");
        i.d(th, "it");
        // Only business errors delete the LikeSync data for postId; other failures leave it
        // untouched.
        if (ViewUtilsKt.isBizError(JsonUtils.toApiError(th))) {
            LikeSync.INSTANCE.deleteByContent(owner.postId);
        }
    }

    public PostErrorConsumer(PostByIdRequest postByIdRequest) {
        this.owner = postByIdRequest;
    }
}
