/*
 * Turns a DeleteIndex event into a list RemoveData command whose list holds just that index. For
 * example, index 3 becomes RemoveData([3]).
 */
package app.competition;

import app.events.DeleteIndex;
import com.milerix.app.ui.competition.ShareCompetitionActivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ShareModelMapper implements Function {
    public static final ShareModelMapper INSTANCE = new ShareModelMapper();

    @Override
    public final Object apply(Object obj) {
        DeleteIndex deleteIndex = (DeleteIndex) obj;
        ShareCompetitionActivity shareInstance = ShareCompetitionActivity.NO_INSTANCE;
        Intrinsics.checkNotNullParameter(deleteIndex, "it");
        // Each event removes exactly one position.
        return new app.mvi.list.RemoveData(kotlin.collections.CollectionsKt.listOf(deleteIndex.getIndex()));
    }
}
