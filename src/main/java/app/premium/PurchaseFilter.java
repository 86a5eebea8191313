/*
 * Predicate over EmptyResult values from the coins screen; test casts the element and rejects a
 * null argument with NullPointerException.
 */
package app.premium;

import app.account.data.EmptyResult;

import com.milerix.app.ui.person.other.CoinsActivity;

import io.reactivex.functions.Predicate;

public final class PurchaseFilter implements Predicate {
    public static final PurchaseFilter INSTANCE = new PurchaseFilter();

    @Override
    public final boolean test(Object obj) {
        EmptyResult it = (EmptyResult) obj;
        int unused = CoinsActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }
}
