package app.competition.actions;

import app.core.ViewUtilsKt;
import app.events.PostLikeChanged;
import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class VoteErrorConsumer implements e {
    public final PostLikeAction owner;

    @Override
    public final void b(Object it) {
        PostLikeAction owner = this.owner;
        Throwable th = (Throwable) it;
        i.e(owner, "this$0");
        // The pending entry is removed first. Then PostLikeChanged with false is posted for the
        // same post.
        LikeSync.INSTANCE.removeContent(owner.postId);
        ViewUtilsKt.postEvent(new PostLikeChanged(owner.postId, false));
    }

    public VoteErrorConsumer(PostLikeAction postLikeAction) {
        this.owner = postLikeAction;
    }
}
