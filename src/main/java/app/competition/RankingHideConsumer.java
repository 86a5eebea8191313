/*
 * Reacts to a successful competition confirmation on the ranking screen by hiding both the user's
 * ranking card and the join card (View.GONE, 8). The event's contents are never read; the cast
 * only enforces its type. Any filtering by competition therefore has to happen earlier in the
 * stream.
 */
package app.competition;

import app.events.ConfirmCompetitionSuccess;
import com.milerix.app.ui.competition.CompetitionRankingActivity;
import com.google.android.material.card.MaterialCardView;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RankingHideConsumer implements Consumer {
    public final CompetitionRankingActivity activity;

    @Override
    public final void accept(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        ConfirmCompetitionSuccess confirmCompetitionSuccess = (ConfirmCompetitionSuccess) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        MaterialCardView materialCardView = (MaterialCardView) competitionRankingActivity.findViewById(R.id.userRanking);
        Intrinsics.checkNotNullExpressionValue(materialCardView, "userRanking");
        materialCardView.setVisibility(8);
        MaterialCardView materialCardView2 = (MaterialCardView) competitionRankingActivity.findViewById(R.id.join);
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "join");
        // Both cards end up GONE whatever visibility the error or update handlers set before.
        materialCardView2.setVisibility(8);
    }

    public RankingHideConsumer(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
