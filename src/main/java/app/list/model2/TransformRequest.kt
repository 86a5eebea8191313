package app.list.model2

import app.list.ListWrapper
import io.reactivex.Observable

abstract class TransformRequest<T, R>(val request: BaseListRequest<T>) :
    BaseListRequest<R>() {

    override fun action() = Observable.empty<ListWrapper<R>>()

    abstract fun transform(item: T): R?

    override fun getCachedData(): List<R> {
        return request.getCachedData().mapNotNull(::transform)
    }

    override fun clearLast() {
        last = null
        request.clearLast()
    }

    override fun request(): Observable<List<R>> = request.request().map(ElementMapper(this)) as Observable<List<R>>
}
