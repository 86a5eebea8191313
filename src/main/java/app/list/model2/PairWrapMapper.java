package app.list.model2;

import java.util.ArrayList;
import java.util.List;

public final class PairWrapMapper implements io.reactivex.functions.Function {
    public final BaseRequest item;

    @Override
    public final Object apply(Object value) {
        BaseRequest item = this.item;
        Iterable items = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "list");
        // Each element becomes new kotlin.Pair(item, element), keeping the input's order and size.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        // Tags every element with its source request
        for (Object element : items) {
            result.add(new kotlin.Pair(item, element));
        }

        return result;
    }

    public PairWrapMapper(BaseRequest item) {
        this.item = item;
    }
}
