/*
 * Closes the color-template screen. The consumer holds the AddColorTemplateActivity it was built
 * with, and every emission it accepts makes that activity finish, whatever the emitted value is.
 */
package app.algorithm.session;

import android.app.Activity;

import com.milerix.app.ui.algorithm.create.AddColorTemplateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddTemplateFinishConsumer implements io.reactivex.functions.Consumer {
    public final AddColorTemplateActivity activity;

    public AddTemplateFinishConsumer(AddColorTemplateActivity addColorTemplateActivity) {
        this.activity = addColorTemplateActivity;
    }

    @Override // e3.c.a0.e
    public final void accept(Object obj) {
        Activity activity = this.activity;
        int i = AddColorTemplateActivity.REQUEST_CODE;
        // A null activity fails this Kotlin null check, and then finish() is not reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
