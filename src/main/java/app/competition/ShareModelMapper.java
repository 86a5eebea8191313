package app.competition;

import app.events.DeleteIndex;
import com.milerix.app.ui.competition.ShareCompetitionActivity;

import e3.c.a0.Function;
import h3.o.c.Intrinsics;

/**
 * Builds one result per DeleteIndex event from its index field alone. Nothing else on the event is
 * read.
 */
public final class ShareModelMapper implements Function {
    public static final ShareModelMapper INSTANCE = new ShareModelMapper();

    @Override
    public final Object apply(Object obj) {
        DeleteIndex deleteIndex = (DeleteIndex) obj;
        ShareCompetitionActivity shareInstance = ShareCompetitionActivity.NO_INSTANCE;
        Intrinsics.e(deleteIndex, "it");
        return new b.d.a.s(b.o.a.e.a.s0(deleteIndex.index));
    }
}
