package app.competition;

import android.view.View;

import app.image.AppUtilsKt;
import app.competition.list.JoinCompetitionAction;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import h3.o.c.Intrinsics;

/**
 * Join button on the ranking screen. It runs JoinCompetitionAction for this screen's competition
 * id and item only through startIfLoggedIn.
 */
public final class JoinClickListener implements View.OnClickListener {
    public final CompetitionRankingActivity activity;

    @Override
    public final void onClick(View view) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.e(competitionRankingActivity, "this$0");
        String id = competitionRankingActivity.getCompetitionId();
        String item = competitionRankingActivity.getCompetitionItem();
        e3.c.z.a disposables = competitionRankingActivity.getDisposables();
        Intrinsics.e(competitionRankingActivity, "context");
        Intrinsics.e(id, "id");
        Intrinsics.e(item, "item");
        Intrinsics.e(disposables, "disposable");
        // The action always gets false as its last argument when started from this screen.
        AppUtilsKt.startIfLoggedIn(competitionRankingActivity, new JoinCompetitionAction(competitionRankingActivity, id, item, false));
    }

    public JoinClickListener(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
