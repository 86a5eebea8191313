package app.competition.actions;

import app.core.ViewUtilsKt;
import app.events.CommentLikeChanged;
import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class LikeErrorConsumer implements e {
    public final CommentLikeAction owner;

    @Override
    public final void b(Object it) {
        CommentLikeAction owner = this.owner;
        Throwable th = (Throwable) it;
        i.e(owner, "this$0");
        // The pending entry is removed first. Then CommentLikeChanged with false is posted for the
        // same comment id.
        LikeSync.INSTANCE.removeContent(owner.commentId);
        ViewUtilsKt.postEvent(new CommentLikeChanged(owner.commentId, false));
    }

    public LikeErrorConsumer(CommentLikeAction commentLikeAction) {
        this.owner = commentLikeAction;
    }
}
