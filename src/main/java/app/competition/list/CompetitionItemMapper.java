package app.competition.list;

import app.model.result.CompetitionItemContent;

/**
 * Wraps an entered name in a new CompetitionItemContent for item, with the starting values
 * kotlin.collections.CollectionsKt.emptyList() and 0.
 */
public final class CompetitionItemMapper implements io.reactivex.functions.Function {
    public final String item;

    public CompetitionItemMapper(String item) {
        this.item = item;
    }

    @Override
    public final Object apply(Object obj) {
        String item = this.item;
        String name = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
        return new CompetitionItemContent(name, item, kotlin.collections.CollectionsKt.emptyList(), 0);
    }
}
