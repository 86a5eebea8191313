package app.ui.calendar

import app.data.model2.CoinPriceModel
import app.mvi.Model
import app.mvi.list.ItemHolder

/**
 * One coin pack of the coins screen: the coins it gives ([CoinPriceModel.number]), the bonus
 * ([CoinPriceModel.save]) and its price. The row is its own model; the pack never changes.
 */
class CoinItemModel(
    @JvmField val coins: Int,
    @JvmField val bonus: Int,
    @JvmField val price: String
) : ItemHolder<CoinItemModel>(), Model {

    constructor(product: CoinPriceModel) : this(product.number, product.save, product.price)

    override fun initialModel(): CoinItemModel = this
}
