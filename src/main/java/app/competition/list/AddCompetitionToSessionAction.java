package app.competition.list;

import app.algorithm.sync.AccountManager;
import app.box.solves.UpdateSessionTagsRequest;

import com.milerix.app.box.Session;

import java.util.List;
import java.util.Map;

/**
 * Side effect for a chosen session: requests that the session's competitions become its current
 * competitions followed by item.
 */
public final class AddCompetitionToSessionAction implements io.reactivex.functions.Consumer {
    public final String item;

    public AddCompetitionToSessionAction(String item) {
        this.item = item;
    }

    @Override
    public final void accept(Object it) {
        String item = this.item;
        Session session = (Session) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        String sid = session.getSid();
        // Nothing here filters duplicates, so an item already in the list is added a second time.
        List competitions = kotlin.collections.CollectionsKt.plus(session.getCompetitions(), kotlin.collections.CollectionsKt.listOf(item));
        Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(sid, competitions));
        io.reactivex.disposables.Disposable disposable = new UpdateSessionTagsRequest(map).request().subscribe();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "ModifySessionCompetitionRequest(\n                                            mapOf(\n                                                it.sid to it.competitions + listOf(\n                                                    item\n                                                )\n                                            )\n                                        ).request().subscribe()");
        // The request is only subscribed and stored with AccountManager.instance under
        // "disposables". Success or failure is not seen here.
        AccountManager.INSTANCE.getDisposables().add(disposable);
    }
}
