/*
 * Shows a list built from a coin price model and reacts to taps and purchase results. The base
 * list class takes its request from createSource, its items from fetchPage and a view for each
 * item from createDelegate. onAdapterCreated wires two click streams and one purchase-status
 * stream into consumers, and adds all three subscriptions to disposables. restoreState colours the
 * header and shows the coin count from the user settings.
 */
package com.milerix.app.ui.person.other

import android.os.Bundle
import app.algorithm.sync.AccountManager
import app.account.data.EmptyRequest
import app.auth.result.AuthResult
import app.binding.itemClicks
import app.common.PurchaseStatusChanged
import app.core.toObservable
import app.data.model2.CoinPriceModel
import app.dialog.rx.EventBuilder
import app.dialog.rx.ItemDelegate
import app.dialog.rx.AnyItemHolder as ItemHolder
import app.extension.addTo
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.list.model2.BaseRequest
import app.theme.observeTheme
import app.ui.calendar.CoinItemDelegate
import app.ui.calendar.CoinItemModel
import app.premium.ProductMapper
import app.premium.CoinsConsumer.INSTANCE as CoinsConsumer
import app.premium.CoinsQueryMapper.INSTANCE as CoinsQueryMapper
import app.premium.PurchaseFilter.INSTANCE as PurchaseFilter
import app.premium.PurchaseSuccessConsumer.INSTANCE as PurchaseSuccessConsumer
import app.premium.ResultMapper.INSTANCE as ResultMapper
import app.premium.CoinsViewConsumer
import app.premium.ItemLookupMapper
import app.premium.ItemValueMapper
import app.premium.OpenPremiumConsumer
import app.permission.addTo
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.coins_activity.*

class CoinsActivity : BaseRequestListActivity<CoinPriceModel>() {
    override val layoutId: Int get() = R.layout.coins_activity

    // StringContentModel items get a text row, and every other holder gets a coin row. A new type
    // of holder therefore falls through to CoinItemDelegate unless a branch is added here.
    override fun createDelegate(viewModel: ItemHolder): ItemDelegate<*> {
        return if (viewModel is StringContentModel) {
            ContentTextItem()
        } else {
            CoinItemDelegate()
        }
    }

    override fun onAdapterCreated(adapter: EventBuilder) {
        // Both click streams see every click. After each map, ofType keeps only its own model
        // type, so a coin row goes to CoinsConsumer and a text row goes to OpenPremiumConsumer.
        adapter.itemClicks()
                .map(ItemLookupMapper(this))
                .ofType(CoinItemModel::class.java)
                .subscribe(CoinsConsumer)
                .addTo(disposables)
        adapter.itemClicks()
                .map(ItemValueMapper(this))
                .ofType(StringContentModel::class.java)
                .subscribe(OpenPremiumConsumer(this))
                .addTo(disposables)

        // A purchase event passes only if ResultMapper turns it into AuthResult.Success and
        // PurchaseFilter accepts what CoinsQueryMapper returns. The stream moves to the main
        // thread before both consumers, so PurchaseSuccessConsumer and then CoinsViewConsumer run
        // there in that order.
        PurchaseStatusChanged::class.java.toObservable()
                .map(ResultMapper)
                .ofType(AuthResult.Success::class.java)
                .flatMap(CoinsQueryMapper)
                .filter(PurchaseFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(PurchaseSuccessConsumer)
                .subscribe(CoinsViewConsumer(this))
                .addTo(disposables)
    }

    override fun createSource(): BaseRequest<CoinPriceModel> = EmptyRequest()

    // The page number is not used. Every call emits exactly one item, mapped from the model by
    // ProductMapper.
    override fun fetchPage(page: Int, model: CoinPriceModel): Observable<ItemHolder> {
        return Observable.just(ProductMapper(model))
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        observeTheme {
            coinsTitle.setTextColor(primaryTextColor)
            coins.setTextColor(accentColor)
            // If userSettings or its price is null, this falls back to 0 and the view shows "0".
            coins.text = (AccountManager.userSettings?.price ?: 0).toString()
        }
    }

    companion object {
        /** The constant that the screen's Java listeners read before they run. */
        const val initialValue = 0
    }
}
