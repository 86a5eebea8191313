package app.competition.list;

import android.content.Context;

import app.extension.ExtensionsKt;
import app.model.result.CompetitionItemContent;
import app.competition.fetch.CompetitionItemListFetch;

/**
 * For each item, fetches its competition list by id and item.getItem(), bound to context. The item's
 * scrambles and count are then filled from the result.
 */
public final class CompetitionItemLoader implements io.reactivex.functions.Function {
    public final Context context;
    public final String id;

    public CompetitionItemLoader(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object apply(Object value) {
        String id = this.id;
        Context context = this.context;
        CompetitionItemContent item = (CompetitionItemContent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "$id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        return ExtensionsKt.loading(new CompetitionItemListFetch(id, item.getItem()).request(), context).map(new CompetitionRankingUpdater(item));
    }
}
