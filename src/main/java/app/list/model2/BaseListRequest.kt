package app.list.model2

import app.cube.model.DiskCache
import app.core.httpScheduler
import app.list.ListWrapper
import io.reactivex.Observable

abstract class BaseListRequest<T>(open val cache: DiskCache<T>? = null) {
    var last: T? = null
    open var order = 1

    abstract fun action(): Observable<ListWrapper<T>>

    open fun event(item: T): Any? = null

    open fun getCachedData(): List<T> = cache?.readList() ?: emptyList()

    open fun clearLast() {
        last = null
    }

    /**
     * 获取列表
     */
    open fun request(): Observable<List<T>> {
        return actionCache().map(ResponseItemsExtractor).compose(SourceModeTransformer(this))
    }

    /**
     * 执行请求
     */
    open fun actionCache(): Observable<ListWrapper<T>> {
        return action().httpScheduler().doOnNext(ListResultConsumer(this)).doOnNext(ItemsAddConsumer(this))
    }

    open fun setLast(it: ListWrapper<T>) {
        it.lastItem?.also {
            last = it
        }
    }

    override fun hashCode(): Int {
        return cache?.hashCode() ?: (0..Int.MAX_VALUE).random()
    }

    override fun equals(other: Any?): Boolean {
        if (other is DiskCache<*>) {
            return other.shortName == cache?.shortName && other.key == cache?.key
        }
        return super.equals(other)
    }
}
