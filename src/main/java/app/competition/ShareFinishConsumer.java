package app.competition;

import com.milerix.app.ui.competition.ShareCompetitionActivity;

import e3.c.a0.Consumer;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Closes the share screen on any emitted Unit. The value carries no data; only the signal matters.
 */
public final class ShareFinishConsumer implements Consumer {
    public final ShareCompetitionActivity activity;

    @Override
    public final void b(Object obj) {
        ShareCompetitionActivity shareCompetitionActivity = this.activity;
        Unit unit = (Unit) obj;
        ShareCompetitionActivity shareInstance = ShareCompetitionActivity.NO_INSTANCE;
        Intrinsics.e(shareCompetitionActivity, "this$0");
        shareCompetitionActivity.finish();
    }

    public ShareFinishConsumer(ShareCompetitionActivity shareCompetitionActivity) {
        this.activity = shareCompetitionActivity;
    }
}
