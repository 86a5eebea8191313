/*
 * Consumer bound to the coins screen that opens PremiumActivity each time a StringContentModel is
 * emitted; the model's content is never read.
 */
package app.premium;

import app.dialog.rx.StringContentModel;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.milerix.app.ui.person.other.PremiumActivity;

import io.reactivex.functions.Consumer;

public final class OpenPremiumConsumer implements Consumer {
    public final CoinsActivity activity;

    public OpenPremiumConsumer(CoinsActivity coinsActivity) {
        this.activity = coinsActivity;
    }

    @Override
    public final void accept(Object obj) {
        CoinsActivity coinsActivity = this.activity;
        StringContentModel it = (StringContentModel) obj;
        int unused = CoinsActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinsActivity, "this$0");
        // Anko builds the intent from the activity and target class; the empty Pair array means no
        // extras are attached.
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(coinsActivity, PremiumActivity.class, new kotlin.Pair[0]);
    }
}
