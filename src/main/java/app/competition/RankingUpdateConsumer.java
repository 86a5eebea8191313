/*
 * Applies a fetched UserRankingModel to the ranking screen and records it. The consumer shows the
 * ranking card with rank + 1, hides the join card, and rebuilds the user's solve times from a flat
 * list into SolveTime values to print a SolveSummary. It then shows the average or "DNF". Finally
 * it stores the unmodified ranking in the synced competition through SetCompetitionEvent and
 * dispatches a PuzzleItem carrying the same id, item and ranking.
 */
package app.competition;

import android.widget.TextView;

import app.api.competition.UserRankingModel;
import app.core.ViewUtilsKt;
import app.events.PuzzleItem;
import app.sync.store.CompetitionSync;
import app.sync.store.SetCompetitionEvent;
import app.model.result.SolveSummary;
import app.model.result.SolveTime;
import app.algorithm.sync.AccountManager;
import com.milerix.app.ui.competition.CompetitionRankingActivity;
import com.google.android.material.card.MaterialCardView;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RankingUpdateConsumer implements Consumer {
    public final CompetitionRankingActivity activity;

    @Override
    public final void accept(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        UserRankingModel userRankingModel = (UserRankingModel) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        MaterialCardView materialCardView = (MaterialCardView) competitionRankingActivity.findViewById(R.id.userRanking);
        Intrinsics.checkNotNullExpressionValue(materialCardView, "userRanking");
        int i2 = 0;
        // The card is shown before its text is filled. The displayed rank is ranking + 1, so a
        // model ranking of 0 shows "1".
        materialCardView.setVisibility(0);
        ((TextView) competitionRankingActivity.findViewById(R.id.ranking)).setText(String.valueOf(userRankingModel.getRanking() + 1));
        MaterialCardView materialCardView2 = (MaterialCardView) competitionRankingActivity.findViewById(R.id.join);
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "join");
        // Once a ranking has arrived, the join card is hidden (GONE).
        materialCardView2.setVisibility(8);
        TextView textView = (TextView) ((MaterialCardView) competitionRankingActivity.findViewById(R.id.userRanking)).findViewById(R.id.signature);
        List<Long> times = userRankingModel.getTimes();
        Intrinsics.checkNotNullParameter(times, "list");
        ArrayList<SolveTime> newListChecked = new ArrayList<>();
        // times is a flat list of (penalty type, time) pairs
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, times.size() - 1, 2);
        // last is the start index of the final pair, that is, the largest even number not above
        // size - 1. Six entries give last 4 and the pairs (0,1), (2,3), (4,5). An empty list gives
        // -1 and skips the loop. The list must have an even length: with 5 entries last is 4, and
        // reading index 5 throws.
        if (last >= 0) {
            while (true) {
                int i3 = i2 + 2;
                long longValue = ((Number) times.get(i2)).longValue();
                long longValue2 = ((Number) times.get(i2 + 1)).longValue();
                SolveTime emptyTime;
                // The first value of each pair chooses the entry: 0 a plain time, 1 a +2 time, 2 a
                // DNF, and anything else the shared EMPTY entry. The second value is passed as the
                // time; for example, the pair (1, 12345) becomes a PlusTwoTime of 12345.
                int i4 = (int) longValue;
                if (i4 == 0) {
                    emptyTime = new SolveTime.TimeValue("", longValue2, 0);
                } else if (i4 == 1) {
                    emptyTime = new SolveTime.PlusTwoTime("", longValue2);
                } else if (i4 == 2) {
                    emptyTime = new SolveTime.DnfTime("", longValue2);
                } else {
                    emptyTime = SolveTime.EmptyTime.EMPTY;
                }
                newListChecked.add(emptyTime);
                // i2 moves in steps of 2 from 0, so it lands exactly on the even index last, and
                // the loop stops after that pair.
                if (i2 == last) {
                    break;
                }
                i2 = i3;
            }
        }
        // The signature text is whatever SolveSummary.toString builds from these entries, in list
        // order.
        textView.setText(new SolveSummary(newListChecked).toString());
        // An average of zero or below shows "DNF"; a positive average is formatted with the
        // current timer setting.
        if (userRankingModel.getAvg() > 0) {
            ((TextView) competitionRankingActivity.findViewById(R.id.avg)).setText(AccountManager.INSTANCE.getTimerSetting().formatTime(userRankingModel.getAvg()));
        } else {
            ((TextView) competitionRankingActivity.findViewById(R.id.avg)).setText("DNF");
        }
        // Stores the raw model ranking, not the displayed ranking + 1, for this competition id and
        // item.
        CompetitionSync competitionSync = CompetitionSync.INSTANCE;
        String id = competitionRankingActivity.getCompetitionId();
        String item = competitionRankingActivity.getCompetitionItem();
        int ranking = userRankingModel.getRanking();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(item, "item");
        competitionSync.getByIdWith(id, new SetCompetitionEvent(item, ranking));
        // The broadcast PuzzleItem carries the same id, item and raw ranking, so listeners see the
        // same value that was stored.
        ViewUtilsKt.dispatchUpdate(new PuzzleItem(id, item, ranking));
    }

    public RankingUpdateConsumer(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
