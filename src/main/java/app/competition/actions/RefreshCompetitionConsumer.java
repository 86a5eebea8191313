package app.competition.actions;

import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class RefreshCompetitionConsumer implements e {
    public final DislikePostRequest owner;

    @Override
    public final void b(Object it) {
        DislikePostRequest owner = this.owner;
        h3.i unit = (h3.i) it;
        i.e(owner, "this$0");
        // On success only the LikeSync entry for postId is removed; no change event is posted.
        LikeSync.INSTANCE.removeContent(owner.postId);
    }

    public RefreshCompetitionConsumer(DislikePostRequest dislikePostRequest) {
        this.owner = dislikePostRequest;
    }
}
