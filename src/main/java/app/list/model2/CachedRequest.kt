package app.list.model2

import app.core.AppConfig
import app.cube.model.DiskCache
import app.core.httpScheduler
import io.reactivex.Observable

abstract class CachedRequest<T>(val cache: DiskCache<T>? = null) {
    open val limit = 1

    /** Whether the request may go out at all; the requests that always may say so. */
    open val enabled: Boolean get() = true

    /** How the request keeps its result (0: the usual way); the requests that differ say so. */
    open val cacheMode: Int get() = 0

    /** Whether the request needs a signed-in user, as the requests that set it name it ([isCacheOnly]). */
    open val cacheOnly: Boolean get() = false

    /**
     * 网络获取结果
     */
    open fun action(): Observable<T> = action3()

    /** The fetch, as the requests that name it action3 write it; each request writes one of the two. */
    open fun action3(): Observable<T> = Observable.empty()

    open fun events(item: T): List<Any> = events2(item)

    /** The events to post for a fetched item, as the requests that name it events2 write it. */
    open fun events2(item: T): List<Any> = successMessages(item)

    /** The toasts to post for a fetched item, as the requests that only report success write them. */
    open fun successMessages(data: T): List<Any> = emptyList()

    open fun actionCache(): Observable<T> {
        return action().httpScheduler().doOnNext(ClearAndAddConsumer(this))
    }

    /** The cached value, without a request, as the lists that gather known users read it. */
    fun fetch(): T? = getCachedValue()

    /**
     * 是否只走缓存
     */
    open fun isCacheOnly(): Boolean {
        return false
    }

    /**
     * 从本地缓存中读取数据
     */
    open fun getCachedValue(): T? {
        return if (isCacheOnly() && AppConfig.storage == null) null else cache?.read()
    }

    /** The cached value, as the list requests that merge it into their cached page name it. */
    fun getCachedData(): T? = getCachedValue()

    /** The cached value, as the inbox pages read it before asking the network. */
    fun readFromCache(): T? = getCachedValue()

    /** The cached value, as the screens that prefill from it name it. */
    val valueOpt: T? get() = getCachedValue()

    /** The cached value, as the callers that read it at start-up name it. */
    fun load(): T? = getCachedValue()

    /**
     * 获取数据
     */
    open fun observeList(): Observable<T> {
        return if (isCacheOnly() && AppConfig.storage == null) Observable.empty()
        else actionCache().onErrorResumeNext(ErrorToResultMapper.INSTANCE as io.reactivex.functions.Function<Throwable, Observable<T>>).compose(TargetModeTransformer(this)) as Observable<T>
    }

    /** The same as [observeList], under the name most callers use. */
    open fun request(): Observable<T> = execute()

    /** The request as it runs: [observeList]; requests override it to add their own side effects. */
    open fun execute(): Observable<T> = observeList()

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
