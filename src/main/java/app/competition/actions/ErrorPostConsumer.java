package app.competition.actions;

import app.core.ViewUtilsKt;
import app.events.PostLikeChanged;
import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class ErrorPostConsumer implements e {
    public final DislikePostRequest owner;

    @Override // e3.c.a0.e
    public final void b(Object it) {
        DislikePostRequest owner = this.owner;
        Throwable th = (Throwable) it;
        i.e(owner, "this$0");
        // The pending entry is removed first. Then PostLikeChanged with true is posted for the
        // same post id.
        LikeSync.INSTANCE.removeContent(owner.postId);
        ViewUtilsKt.postEvent(new PostLikeChanged(owner.postId, true));
    }

    public ErrorPostConsumer(DislikePostRequest dislikePostRequest) {
        this.owner = dislikePostRequest;
    }
}
