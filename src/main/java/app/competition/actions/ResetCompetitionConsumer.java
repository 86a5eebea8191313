package app.competition.actions;

import app.sync.store.LikeSync;
import e3.c.a0.e;
import h3.o.c.i;

public final class ResetCompetitionConsumer implements e {
    public final StatisticsViewModel owner;

    @Override
    public final void b(Object it) {
        StatisticsViewModel owner = this.owner;
        h3.i unit = (h3.i) it;
        i.e(owner, "this$0");
        // On success the pending LikeSync entry for contentId is removed; no change event is
        // posted.
        LikeSync.INSTANCE.removeContent(owner.contentId);
    }

    public ResetCompetitionConsumer(StatisticsViewModel statisticsViewModel) {
        this.owner = statisticsViewModel;
    }
}
