package app.competition.actions;

import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class VoteSuccessConsumer implements e {
    public final PostLikeAction owner;

    @Override
    public final void b(Object it) {
        PostLikeAction owner = this.owner;
        h3.i unit = (h3.i) it;
        i.e(owner, "this$0");
        // On success only the LikeSync entry for postId is removed; no event follows.
        LikeSync.INSTANCE.removeContent(owner.postId);
    }

    public VoteSuccessConsumer(PostLikeAction postLikeAction) {
        this.owner = postLikeAction;
    }
}
