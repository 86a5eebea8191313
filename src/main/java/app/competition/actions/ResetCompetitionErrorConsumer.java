package app.competition.actions;

import app.core.ViewUtilsKt;
import app.events.CommentLikeChanged;
import app.sync.store.LikeSync;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResetCompetitionErrorConsumer implements Consumer {
    public final StatisticsViewModel owner;

    @Override
    public final void accept(Object obj) {
        StatisticsViewModel owner = this.owner;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The pending entry is removed first. Then CommentLikeChanged with true is posted for the
        // same content id.
        LikeSync.INSTANCE.removeContent(owner.contentId);
        ViewUtilsKt.postEvent(new CommentLikeChanged(owner.contentId, true));
    }

    public ResetCompetitionErrorConsumer(StatisticsViewModel statisticsViewModel) {
        this.owner = statisticsViewModel;
    }
}
