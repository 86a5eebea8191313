package app.competition;

import app.algorithm.group.item.EmptyGroupViewModel;
import com.milerix.app.ui.competition.ShareCompetitionActivity;

import e3.c.a0.Predicate;
import h3.o.c.Intrinsics;

/**
 * Passes only values that are EmptyGroupViewModel instances. Every other type is dropped.
 */
public final class ShareMessageFilter implements Predicate {
    public static final ShareMessageFilter INSTANCE = new ShareMessageFilter();

    @Override
    public final boolean e(Object obj) {
        ShareCompetitionActivity shareInstance = ShareCompetitionActivity.NO_INSTANCE;
        Intrinsics.e((b.d.a.m) obj, "it");
        return ((b.d.a.m) obj) instanceof EmptyGroupViewModel;
    }
}
