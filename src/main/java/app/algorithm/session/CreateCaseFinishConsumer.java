package app.algorithm.session;

import android.app.Activity;

import com.milerix.app.ui.algorithm.create.CreateCaseActivity;

import h3.o.c.Intrinsics;

/**
 * Finishes the create-case screen on any emitted string; the string's content is never read.
 */
public final class CreateCaseFinishConsumer implements e3.c.a0.e {
    public final CreateCaseActivity activity;

    public CreateCaseFinishConsumer(CreateCaseActivity createCaseActivity) {
        this.activity = createCaseActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity activity = this.activity;
        String it = (String) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.e(activity, "this$0");
        activity.finish();
    }
}
