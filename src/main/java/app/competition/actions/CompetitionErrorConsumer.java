package app.competition.actions;

import app.core.ViewUtilsKt;
import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class CompetitionErrorConsumer implements e {
    public final CommentSource owner;

    @Override
    public final void b(Object it) {
        CommentSource owner = this.owner;
        Throwable th = (Throwable) it;
        i.e(owner, "this$0");
        i.d(th, "it");
        // Only business errors delete the LikeSync data for commentId; any other failure leaves it
        // in place.
        if (ViewUtilsKt.isBizError(ViewUtilsKt.toApiError(th))) {
            LikeSync.INSTANCE.deleteByContent(owner.commentId);
        }
    }

    public CompetitionErrorConsumer(CommentSource commentSource) {
        this.owner = commentSource;
    }
}
