package app.competition;

import app.list.base.BaseRequestAdapter;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import e3.c.a0.Function;
import h3.o.c.Intrinsics;

/**
 * Looks up an entry in the adapter's current data by the emitted position. The position must refer
 * to an entry that is already loaded.
 */
public final class RankingItemMapper implements Function {
    public final CompetitionRankingActivity activity;

    @Override
    public final Object apply(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        Integer num = (Integer) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.e(competitionRankingActivity, "this$0");
        Intrinsics.e(num, "it");
        b.d.a.n itemList = (b.d.a.n) ((BaseRequestAdapter) competitionRankingActivity.getModel()).getData();
        return itemList.b.get(num.intValue()).f();
    }

    public RankingItemMapper(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
