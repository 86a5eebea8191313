/*
 * Maps a row position in the ranking list to that row's model. It reads the current ItemList from
 * the list view model and returns the current model of the item at that index.
 */
package app.competition;

import app.list.base.BaseRequestAdapter;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RankingItemMapper implements Function {
    public final CompetitionRankingActivity activity;

    @Override
    public final Object apply(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        Integer num = (Integer) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        Intrinsics.checkNotNullParameter(num, "it");
        app.mvi.list.ItemList itemList = (app.mvi.list.ItemList) competitionRankingActivity.getListViewModel().list().currentModel();
        // The index is not range-checked. For example, index 5 on a 5-item list makes get throw
        // IndexOutOfBoundsException.
        return itemList.getItems().get(num.intValue()).currentModel();
    }

    public RankingItemMapper(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
