/*
 * Closes the create-case screen. Each String emitted to this consumer makes the captured
 * CreateCaseActivity finish, and the string's content is never looked at.
 */
package app.algorithm.session;

import android.app.Activity;

import com.milerix.app.ui.algorithm.create.CreateCaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCaseFinishConsumer implements io.reactivex.functions.Consumer {
    public final CreateCaseActivity activity;

    public CreateCaseFinishConsumer(CreateCaseActivity createCaseActivity) {
        this.activity = createCaseActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Activity activity = this.activity;
        // A non-String emission fails this cast before finish() is called.
        String it = (String) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
