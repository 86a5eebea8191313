/*
 * Consumer bound to the coins screen that receives an EmptyResult and looks up the R.id.coins
 * TextView in that activity.
 */
package app.premium;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.account.data.EmptyResult;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class CoinsViewConsumer implements Consumer {
    public final CoinsActivity activity;

    public CoinsViewConsumer(CoinsActivity coinsActivity) {
        this.activity = coinsActivity;
    }

    @Override
    public final void accept(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        EmptyResult it = (EmptyResult) obj;
        int unused = CoinsActivity.initialValue;
        // The captured activity is checked first, so a null owner fails before any view lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        TextView view = (TextView) appCompatActivity.findViewById(R.id.coins);
        // requireNonNull throws NullPointerException for a null result before anything else
        // happens.
        Objects.requireNonNull(it);
        throw null;
    }
}
