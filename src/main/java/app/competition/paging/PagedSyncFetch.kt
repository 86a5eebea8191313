/*
 * Base for requests that load items updated since a given time. Subclasses supply the list through
 * getList2, and a failure there becomes an empty list. PagedListMapper, given this request,
 * flat-maps each list into single items.
 */
package app.competition.paging

import app.list.model.VersionedModel
import app.list.model2.CachedRequest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

abstract class PagedSyncFetch<T : VersionedModel>(private val updatedSince: Long) : CachedRequest<T>() {

    override fun action(): Observable<T> {
        return getList2(updatedSince)
                .onErrorResumeNext(Observable.just(emptyList<T>()))
                .flatMap(PagedListMapper(this) as Function<List<T>, ObservableSource<T>>, false, Int.MAX_VALUE)
    }

    abstract fun getList2(updatedSince: Long): Observable<List<T>>
    abstract fun generate2(updated: Long): CachedRequest<T>
}
