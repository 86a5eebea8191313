package app.competition.list;

import android.content.Context;

import app.extension.ExtensionsKt;
import app.model.result.CompetitionItemContent;
import app.competition.fetch.CompetitionItemListFetch;

/**
 * For each item, fetches its competition list by id and item.item, bound to context. The item's
 * scrambles and count are then filled from the result.
 */
public final class CompetitionItemLoader implements e3.c.a0.f {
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
        h3.o.c.i.e(id, "$id");
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(item, "item");
        return ExtensionsKt.bindTo(new CompetitionItemListFetch(id, item.item).request(), context).B(new CompetitionRankingUpdater(item));
    }
}
