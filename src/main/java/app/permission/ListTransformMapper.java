/*
 * Turns one page of raw items into list actions. Each item runs through transform via
 * TransformMapper, and the results are concatenated in input order and reduced into one list. When
 * isLoadMore is true, the header items come first, each wrapped in a one-element list. All of this
 * is flattened into a single AppendData, and a RemoveLoadingItem follows when the page is shorter
 * than limit.
 */
package app.permission;

import app.mvi.list.AppendData;
import app.mvi.list.RemoveLoadingItem;
import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Transforms every item of a page, puts the optional header items in front and
 * appends the end marker when the page is shorter than the limit.
 */
public final class ListTransformMapper implements Function {
    public final boolean isLoadMore;
    public final Function0 header;
    public final int limit;
    public final Function1 transform;

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        ArrayList sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // concat subscribes to the per-item sources one after another, so output order matches
            // input order.
            sources.add(RxExtensions.just(iterator.next()).flatMap(new TransformMapper(transform), false, Integer.MAX_VALUE));
        }
        Observable merged = Observable.concat(sources);
        EmptyList emptyList = EmptyList.INSTANCE;
        ListPairCombiner pairCombiner = ListPairCombiner.INSTANCE;
        // The seed is the empty list, so an empty page still yields one empty list instead of
        // nothing.
        Observable items = new ObservableReduceSeedSingle<>(merged, emptyList, pairCombiner).toObservable();
        Observable combined = Observable.concat((isLoadMore ? (Observable) header.invoke() : ObservableEmpty.INSTANCE)
                .map(ListToArrayMapper.INSTANCE), items);
        ListConcatReducer concatReducer = ListConcatReducer.INSTANCE;
        // AppendData is emitted even when empty, and always before any RemoveLoadingItem.
        Observable result = new ObservableReduceSeedSingle<>(combined, emptyList, concatReducer).toObservable()
                .map(batch -> new AppendData((List) batch));
        // Example: limit 20 with 7 items adds RemoveLoadingItem; 20 items do not; zero items
        // always do.
        if (list.isEmpty() || list.size() < limit) {
            RemoveLoadingItem end = RemoveLoadingItem.INSTANCE;
            ObservableJust just = new ObservableJust<>(end);
            result = Observable.concat(result, just);
        }
        return result;
    }

    public ListTransformMapper(boolean isLoadMore, Function0 header, int limit, Function1 transform) {
        this.isLoadMore = isLoadMore;
        this.header = header;
        this.limit = limit;
        this.transform = transform;
    }
}
