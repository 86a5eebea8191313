/*
 * Merges several list requests into one. Each page queries every request not in complete, tags
 * each result item with its source request, and hands the whole set to ListGroupingMapper. Cached
 * data comes back sorted by sortKey, highest first.
 */
package app.list.model2

import app.core.just
import app.list.ListWrapper
import io.reactivex.Observable

@Suppress("UNCHECKED_CAST")
abstract class MergeRequest<T, R : Comparable<R>>(vararg val requests: BaseListRequest<T>) : BaseListRequest<T>() {
    val complete = mutableSetOf<BaseListRequest<T>>()
    val values = mutableMapOf<BaseListRequest<T>, List<T>>()

    abstract fun sortKey(item: T): R

    override fun getCachedData(): List<T> {
        // Caches are joined in request order and then sorted, so keys 3 and 7 put the key-7 item
        // first.
        return requests.map(BaseListRequest<T>::getCachedData).fold(emptyList<T>()) { re, list -> re + list }
            .sortedWith(ItemComparator(this) { it })
    }

    override fun clearLast() {
        requests.forEach {
            it.clearLast()
        }

        // These are cleared along with the cursors, so the next page starts over.
        complete.clear()
        values.clear()
    }

    override fun action(): Observable<ListWrapper<T>> {
        return Observable.empty()
    }

    override fun request(): Observable<List<T>> {
        // A request that already holds 20 or more stored items re-emits them without fetching; one
        // holding 12 fetches again. A failing request adds nothing, so the others still merge.
        val filter = requests.filter { it !in complete }.map { request ->
            //已经获取到了本次应该获取的所有数据, 无须再次获取
            (if ((values.getOrElse(request) { emptyList() }.size) >= 20) {
                (values.getOrElse(request) { emptyList() }).just()
            } else {
                //获取原始数据
                request.request().map(IdentityListMapper.INSTANCE).map(CacheMergeMapper(this, request)) as Observable<List<T>>
            }).doOnNext(CacheStoreConsumer(this, request))
                .onErrorResumeNext(Observable.empty<List<T>>())
                .map(PairWrapMapper(request)) as Observable<List<Pair<BaseListRequest<T>, T>>>
        }
        // reduce emits once, after every source finishes, and emits an empty list when none of
        // them emit.
        return Observable.merge(filter).reduce(emptyList<Pair<BaseListRequest<T>, T>>()) { t1, t2 ->
            t1 + t2
        }.toObservable().map(ListGroupingMapper(this)) as Observable<List<T>>
    }
}
