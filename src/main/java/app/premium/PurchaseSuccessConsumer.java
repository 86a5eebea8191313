/*
 * Shared consumer that dispatches a SuccessMessage carrying the purchase_success string resource
 * for every EmptyResult it receives; the result is ignored, so each emission shows exactly one
 * message.
 */
package app.premium;

import app.account.data.EmptyResult;
import app.core.ViewUtilsKt;
import app.cube.model.SuccessMessage;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;

public final class PurchaseSuccessConsumer implements Consumer {
    public static final PurchaseSuccessConsumer INSTANCE = new PurchaseSuccessConsumer();

    @Override
    public final void accept(Object obj) {
        EmptyResult it = (EmptyResult) obj;
        int unused = CoinsActivity.initialValue;
        ViewUtilsKt.dispatchUpdate(new SuccessMessage(ViewUtilsKt.getResString(R.string.purchase_success)));
    }
}
