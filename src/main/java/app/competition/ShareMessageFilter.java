/*
 * Stateless predicate that lets through only list item holders that are EmptyGroupViewModel
 * instances.
 */
package app.competition;

import app.algorithm.group.item.EmptyGroupViewModel;
import com.milerix.app.ui.competition.ShareCompetitionActivity;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ShareMessageFilter implements Predicate {
    public static final ShareMessageFilter INSTANCE = new ShareMessageFilter();

    @Override
    public final boolean test(Object obj) {
        ShareCompetitionActivity shareInstance = ShareCompetitionActivity.NO_INSTANCE;
        Intrinsics.checkNotNullParameter((app.mvi.list.ItemHolder) obj, "it");
        // A null holder fails the preceding check with an exception instead of yielding false.
        return ((app.mvi.list.ItemHolder) obj) instanceof EmptyGroupViewModel;
    }
}
