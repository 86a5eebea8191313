package app.competition;

import app.events.ConfirmCompetitionSuccess;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import e3.c.a0.Predicate;
import h3.o.c.Intrinsics;

/**
 * Checks both the id and the item of the confirmation against this screen's competition id and
 * item. Both checks must pass for the event to go through.
 */
public final class RankingMatchPredicate implements Predicate {
    public final CompetitionRankingActivity activity;

    @Override
    public final boolean e(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        ConfirmCompetitionSuccess confirmCompetitionSuccess = (ConfirmCompetitionSuccess) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.e(competitionRankingActivity, "this$0");
        Intrinsics.e(confirmCompetitionSuccess, "it");
        return Intrinsics.a(confirmCompetitionSuccess.id, competitionRankingActivity.getCompetitionId()) && Intrinsics.a(confirmCompetitionSuccess.item, competitionRankingActivity.getCompetitionItem());
    }

    public RankingMatchPredicate(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
