/*
 * Built with a fixed type, this consumer inserts each emitted string into the share screen as a
 * new CompetitionItem2. The item carries that type, the string, and an empty string as its third
 * argument.
 */
package app.competition;

import app.list.model.CompetitionItem2;
import com.milerix.app.ui.competition.ShareCompetitionActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCommentConsumer implements Consumer {
    public final ShareCompetitionActivity activity;
    public final int type;

    @Override
    public final void accept(Object obj) {
        ShareCompetitionActivity shareCompetitionActivity = this.activity;
        int i = this.type;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(shareCompetitionActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // insertShareItem is a static helper that takes the activity explicitly. Each emission
        // adds one item, and nothing here filters repeated strings.
        ShareCompetitionActivity.insertShareItem(shareCompetitionActivity, new CompetitionItem2(i, str, ""));
    }

    public ShareCommentConsumer(ShareCompetitionActivity shareCompetitionActivity, int i) {
        this.activity = shareCompetitionActivity;
        this.type = i;
    }
}
