/*
 * Handles clicks on ranking rows. It takes the clicked CompetitionItemModel, reads its user id and
 * starts UserProfileActivity2 through Anko, with that id as the only extra under the key "Data".
 * The consumer uses the ranking activity only as the launching context.
 */
package app.competition;

import app.layout.DpValues;
import app.competition.list.CompetitionItemModel;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenProfileConsumer implements Consumer {
    public final CompetitionRankingActivity activity;

    @Override
    public final void accept(Object obj) {
        CompetitionRankingActivity competitionRankingActivity = this.activity;
        CompetitionItemModel competitionItemModel = (CompetitionItemModel) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "this$0");
        String str = competitionItemModel.getUserId();
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "context");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(competitionRankingActivity, "context");
        Intrinsics.checkNotNullParameter(str, "id");
        // A one-element array means the intent carries exactly one extra. Renaming the "Data" key
        // here breaks any reader that looks the id up under that key.
        Pair[] pairArr = new Pair[1];
        kotlin.Lazy dpValue = DpValues.eightDp;
        Class<UserProfileActivity2> cls = UserProfileActivity2.class;
        pairArr[0] = new Pair("Data", str);
        AnkoInternals.internalStartActivity(competitionRankingActivity, cls, pairArr);
    }

    public OpenProfileConsumer(CompetitionRankingActivity competitionRankingActivity) {
        this.activity = competitionRankingActivity;
    }
}
