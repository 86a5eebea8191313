/*
 * Adapts a list request of T into one of R. Each item goes through transform for both cached and
 * fetched pages, and clearing resets the inner request's cursor as well.
 */
package app.list.model2

import app.list.ListWrapper
import io.reactivex.Observable

abstract class TransformRequest<T, R>(val request: BaseListRequest<T>) :
    BaseListRequest<R>() {

    override fun action() = Observable.empty<ListWrapper<R>>()

    open fun transform(item: T): R? = transform3(item)

    /** The name some pagers give [transform]; a pager overrides one of the two. */
    open fun transform3(data: T): R? = throw NotImplementedError("${javaClass.name} overrides neither transform nor transform3")

    override fun getCachedData(): List<R> {
        // Items for which transform returns null are dropped.
        return request.getCachedData().mapNotNull(::transform)
    }

    override fun clearLast() {
        last = null
        request.clearLast()
    }

    override fun request(): Observable<List<R>> = request.request().map(ElementMapper(this)) as Observable<List<R>>
}
