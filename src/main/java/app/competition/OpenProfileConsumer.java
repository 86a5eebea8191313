package app.competition;

import app.layout.DpValues;
import app.competition.list.CompetitionItemModel;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import e3.c.a0.Consumer;
import h3.Pair;
import h3.o.c.Intrinsics;
import l3.c.a.a.AnkoInternals;

/**
 * Opens the profile of the tapped ranking entry. The entry's userId is passed as a single String
 * extra under the key "Data".
 */
public final class OpenProfileConsumer implements Consumer {
    public final CompetitionRankingActivity activity;

    @Override
    public final void b(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        CompetitionItemModel competitionItemModel = (CompetitionItemModel) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.e(competitionRankingActivity, "this$0");
        String str = competitionItemModel.userId;
        Intrinsics.e(competitionRankingActivity, "context");
        Intrinsics.e(str, "id");
        Intrinsics.e(competitionRankingActivity, "context");
        Intrinsics.e(str, "id");
        Pair[] pairArr = new Pair[1];
        h3.c dpValue = DpValues.eightDp;
        Class<UserProfileActivity2> cls = UserProfileActivity2.class;
        // Only one extra is sent. Nothing else about the entry, such as its time or rank, reaches
        // the profile screen.
        pairArr[0] = new Pair("Data", str);
        AnkoInternals.a(competitionRankingActivity, cls, pairArr);
    }

    public OpenProfileConsumer(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
