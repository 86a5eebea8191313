/*
 * Filters confirmation events so that only those for the competition shown on this ranking screen
 * pass. The event's id and item must both equal the activity's competition id and item.
 */
package app.competition;

import app.events.ConfirmCompetitionSuccess;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class RankingMatchPredicate implements Predicate {
    public final CompetitionRankingActivity activity;

    @Override
    public final boolean test(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        ConfirmCompetitionSuccess confirmCompetitionSuccess = (ConfirmCompetitionSuccess) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        Intrinsics.checkNotNullParameter(confirmCompetitionSuccess, "it");
        // areEqual is null-safe equality. An event with the same id but another item fails, and so
        // does one with another id but the same item.
        return Intrinsics.areEqual(confirmCompetitionSuccess.getId(), competitionRankingActivity.getCompetitionId()) && Intrinsics.areEqual(confirmCompetitionSuccess.getItem(), competitionRankingActivity.getCompetitionItem());
    }

    public RankingMatchPredicate(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
