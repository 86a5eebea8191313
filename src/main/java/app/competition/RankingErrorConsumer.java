/*
 * Error handler for the user-ranking request. Only business errors change the UI, as judged by
 * isBizError on the converted API error. For those, the user's ranking card is hidden, and the
 * join card is shown unless the synced competition records the event value -1 for this item. Any
 * other error leaves the screen unchanged.
 */
package app.competition;

import app.core.ViewUtilsKt;
import app.sync.store.CompetitionSync;
import com.milerix.app.box.Competition;
import com.milerix.app.ui.competition.CompetitionRankingActivity;
import com.google.android.material.card.MaterialCardView;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RankingErrorConsumer implements Consumer {
    public final CompetitionRankingActivity activity;

    @Override
    public final void accept(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        Throwable th = (Throwable) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // Non-business errors fall through this branch, and both cards keep whatever visibility
        // they had.
        if (ViewUtilsKt.isBizError(ViewUtilsKt.toApiError(th))) {
            MaterialCardView materialCardView = (MaterialCardView) competitionRankingActivity.findViewById(R.id.userRanking);
            Intrinsics.checkNotNullExpressionValue(materialCardView, "userRanking");
            // 8 is View.GONE, so the card also gives up its layout space.
            materialCardView.setVisibility(8);
            CompetitionSync competitionSync = CompetitionSync.INSTANCE;
            Competition competition = competitionSync.getById(competitionRankingActivity.getCompetitionId());
            MaterialCardView materialCardView2 = (MaterialCardView) competitionRankingActivity.findViewById(R.id.join);
            Intrinsics.checkNotNullExpressionValue(materialCardView2, "join");
            boolean z = false;
            Integer eventValue = competitionSync.getEventValue(competition, competitionRankingActivity.getCompetitionItem());
            // A missing value counts as joinable. Only exactly -1 hides the join card: null or 3
            // gives VISIBLE (0), and -1 gives GONE (8).
            if (eventValue == null || eventValue.intValue() != -1) {
                z = true;
            }
            materialCardView2.setVisibility(z ? 0 : 8);
        }
    }

    public RankingErrorConsumer(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
