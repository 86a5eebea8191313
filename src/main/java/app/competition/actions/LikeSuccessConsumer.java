package app.competition.actions;

import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class LikeSuccessConsumer implements e {
    public final CommentLikeAction owner;

    @Override
    public final void b(Object it) {
        CommentLikeAction owner = this.owner;
        h3.i unit = (h3.i) it;
        i.e(owner, "this$0");
        // On success only the LikeSync entry for commentId is removed; no change event is posted.
        LikeSync.INSTANCE.removeContent(owner.commentId);
    }

    public LikeSuccessConsumer(CommentLikeAction commentLikeAction) {
        this.owner = commentLikeAction;
    }
}
