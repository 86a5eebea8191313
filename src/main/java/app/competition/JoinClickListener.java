/*
 * Handles clicks on the join button of the ranking screen. It reads the competition id and item
 * from the activity and starts a JoinCompetitionAction through startIfLoggedIn, so the join only
 * proceeds for a logged-in user. The id, item and disposables must be non-null, or the checks
 * throw before anything starts.
 */
package app.competition;

import android.view.View;

import app.image.AppUtilsKt;
import app.competition.list.JoinCompetitionAction;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JoinClickListener implements View.OnClickListener {
    public final CompetitionRankingActivity activity;

    @Override
    public final void onClick(View view) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        String id = competitionRankingActivity.getCompetitionId();
        String item = competitionRankingActivity.getCompetitionItem();
        io.reactivex.disposables.CompositeDisposable disposables = competitionRankingActivity.getDisposables();
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(disposables, "disposable");
        // The activity serves both as the Context for startIfLoggedIn and as the first argument of
        // the action; the final false is passed through to the action as given.
        AppUtilsKt.startIfLoggedIn(competitionRankingActivity, new JoinCompetitionAction(competitionRankingActivity, id, item, false));
    }

    public JoinClickListener(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
