package app.list.model2;

import java.util.List;

/**
 * Combines whatever is stashed for item in owner.values with the new page. kotlin.collections.CollectionsKt.emptyList() is used when
 * nothing is stashed.
 */
public final class CacheMergeMapper implements io.reactivex.functions.Function {
    public final MergeRequest owner;
    public final BaseRequest item;

    @Override
    public final Object apply(Object value) {
        MergeRequest owner = this.owner;
        BaseRequest item = this.item;
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // A short page means this source has no more items
        if (list.size() < 20L) {
            owner.getComplete().add(item);
        }

        // The entry is only read here and stays in owner.values.
        List cached = (List) owner.getValues().get(item);
        return kotlin.collections.CollectionsKt.plus(cached == null ? kotlin.collections.CollectionsKt.emptyList() : cached, list);
    }

    public CacheMergeMapper(MergeRequest owner, BaseRequest item) {
        this.owner = owner;
        this.item = item;
    }
}
