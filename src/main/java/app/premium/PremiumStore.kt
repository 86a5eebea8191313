/*
 * Holds the premium price list as a PremiumModel. At construction it fills the model from whatever
 * prices PriceRequest already holds. When the SignOutAction instance arrives, it requests prices
 * again and emits SetPremiumData, and reduce rebuilds the list from that payload in place. Each
 * price becomes one PremiumChildModel.
 */
package app.premium

import app.account.data.PriceRequest
import app.core.BaseEventSource
import app.data.model2.PriceModel
import app.events.SetPremiumData
import app.events.SignOutAction
import app.events.instance
import app.events.premiums
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable

class PremiumStore : BaseEventSource() {
    private val store = PriceRequest()
    private val state: PremiumModel

    init {
        val prices = store.prices
        // Starts with an empty list, so the model exists even when no prices are held yet.
        state = PremiumModel(listOf())
        if (prices.isNotEmpty()) {
            fillItems(state, prices)
        }
    }

    override fun initialModel(): Model {
        return state
    }

    override fun observe(event: Event): Observable<Mutation> {
        return if (event == SignOutAction.instance) {
            store.request().map<Mutation> { SetPremiumData(it) }
        } else {
            super.observe(event)
        }
    }

    override fun reduce(state: Model, mutation: Mutation): Model {
        val model = state as PremiumModel
        if (mutation is SetPremiumData)
            fillItems(model, mutation.premiums)
        return model
    }

    private fun fillItems(model: PremiumModel, prices: List<PriceModel>) {
        // When isSubscription is null, the month count decides: 12 counts as a subscription and 13
        // does not.
        model.list = prices.map {
            PremiumChildModel(
                it.priceId,
                it.title,
                it.description,
                it.price,
                it.wechat,
                it.alipay,
                it.isSubscription ?: (it.month <= 12)
            )
        }
    }

    companion object {
        const val ZERO = 0
    }
}
