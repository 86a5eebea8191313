/*
 * Shared consumer for the coins screen that takes a CoinItemModel and does nothing beyond the
 * cast, so an element of another type throws ClassCastException.
 */
package app.premium;

import app.ui.calendar.CoinItemModel;

import com.milerix.app.ui.person.other.CoinsActivity;

import io.reactivex.functions.Consumer;

public final class CoinsConsumer implements Consumer {
    public static final CoinsConsumer INSTANCE = new CoinsConsumer();

    @Override
    public final void accept(Object obj) {
        CoinItemModel item = (CoinItemModel) obj;
        int unused = CoinsActivity.initialValue;
    }
}
