package app.account.data

import app.api.apiService
import app.core.toListWrapper
import app.list.model2.BaseRequest
import app.data.model2.PriceModel
import app.list.ListWrapper
import app.sync.CacheKey
import io.reactivex.Observable

/**
 * Single price list stored under the fixed key "prices".
 */
class PriceRequest : BaseRequest<PriceModel>(

        CacheKey("prices", "prices", PriceModel::class.java)
) {
    override var order: Int = 2

    /** The prices kept in the cache from the last request; empty before any. */
    val prices: List<PriceModel>
        get() = getCachedData()

    override fun action2(): Observable<ListWrapper<PriceModel>> {
        return apiService.getPrices().let { it.toListWrapper() }
    }

}
