package app.competition.actions;

import app.core.ViewUtilsKt;
import app.events.CommentLikeChanged;
import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class ResetCompetitionErrorConsumer implements e {
    public final StatisticsViewModel owner;

    @Override
    public final void b(Object obj) {
        StatisticsViewModel owner = this.owner;
        Throwable th = (Throwable) obj;
        i.e(owner, "this$0");
        // The pending entry is removed first. Then CommentLikeChanged with true is posted for the
        // same content id.
        LikeSync.INSTANCE.removeContent(owner.contentId);
        ViewUtilsKt.postEvent(new CommentLikeChanged(owner.contentId, true));
    }

    public ResetCompetitionErrorConsumer(StatisticsViewModel statisticsViewModel) {
        this.owner = statisticsViewModel;
    }
}
