package app.list.model2

import app.cube.model.DiskCache
import app.core.httpScheduler
import app.list.ListWrapper
import io.reactivex.Observable

abstract class BaseRequest<T>(open val cache: DiskCache<T>? = null) {
    @JvmField
    var last: T? = null
    open var order = 1

    /** One of RequestErrorCatch; null leaves the choice to the screen. */
    var errorCatch: Int? = null

    open fun action(): Observable<ListWrapper<T>> = action2()

    /** A request overrides either action or this. */
    open fun action2(): Observable<ListWrapper<T>> = Observable.empty()

    open fun event(item: T): Any? = null

    open fun getCachedData(): List<T> = cache?.readList() ?: emptyList()

    /** The same as [getCachedData]. */
    fun readFromCache(): List<T> = getCachedData()

    open fun clearLast() {
        last = null
    }

    /**
     * 获取列表
     */
    open fun request(): Observable<List<T>> {
        return actionCache().map(ResponseItemsExtractor.INSTANCE).compose(SourceModeTransformer(this)) as Observable<List<T>>
    }

    /**
     * 执行请求
     */
    open fun actionCache(): Observable<ListWrapper<T>> {
        return action().httpScheduler().doOnNext(ListResultConsumer(this)).doOnNext(ItemsAddConsumer(this))
    }

    /** Takes the cursor of a page just loaded; requests that keep more cursors override this or [setLast]. */
    open fun updateLast(it: ListWrapper<T>) = setLast(it)

    open fun setLast(it: ListWrapper<T>) {
        it.lastItem?.also {
            last = it
        }
    }

    override fun hashCode(): Int {
        return cache?.hashCode() ?: super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is DiskCache<*>) {
            return other.shortName == cache?.shortName && other.key == cache?.key
        }
        return super.equals(other)
    }
}
