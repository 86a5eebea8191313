package app.algorithm.session;

import android.app.Activity;

import com.milerix.app.ui.algorithm.create.AddColorTemplateActivity;

import h3.o.c.Intrinsics;

/**
 * Finishes the activity on any emitted value. The value itself is never read.
 */
public final class AddTemplateFinishConsumer implements e3.c.a0.e {
    public final AddColorTemplateActivity activity;

    public AddTemplateFinishConsumer(AddColorTemplateActivity addColorTemplateActivity) {
        this.activity = addColorTemplateActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity activity = this.activity;
        int i = AddColorTemplateActivity.REQUEST_CODE;
        Intrinsics.e(activity, "this$0");
        activity.finish();
    }
}
