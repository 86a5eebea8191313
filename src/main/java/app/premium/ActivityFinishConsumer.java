/*
 * RxJava consumer that closes the held premium screen whenever a VipStatusChanged value arrives;
 * the event is cast but its contents are never read.
 */
package app.premium;

import android.app.Activity;

import app.events.VipStatusChanged;

import com.milerix.app.ui.person.other.PremiumActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishConsumer implements Consumer {
    public final PremiumActivity activity;

    public ActivityFinishConsumer(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity2 = this.activity;
        VipStatusChanged it = (VipStatusChanged) obj;
        int unused = PremiumActivity.defaultId;
        // Throws NullPointerException if the captured activity is null, before finish() is
        // reached.
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.finish();
    }
}
