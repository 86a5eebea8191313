/*
 * Closes the share screen: each Unit emission calls finish() on the activity this consumer was
 * built with.
 */
package app.competition;

import com.milerix.app.ui.competition.ShareCompetitionActivity;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFinishConsumer implements Consumer {
    public final ShareCompetitionActivity activity;

    @Override
    public final void accept(Object obj) {
        ShareCompetitionActivity shareCompetitionActivity = this.activity;
        // The Unit carries no data; only the arrival of an emission matters.
        Unit unit = (Unit) obj;
        ShareCompetitionActivity shareInstance = ShareCompetitionActivity.NO_INSTANCE;
        Intrinsics.checkNotNullParameter(shareCompetitionActivity, "this$0");
        shareCompetitionActivity.finish();
    }

    public ShareFinishConsumer(ShareCompetitionActivity shareCompetitionActivity) {
        this.activity = shareCompetitionActivity;
    }
}
