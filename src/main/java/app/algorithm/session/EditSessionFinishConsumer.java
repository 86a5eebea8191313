/*
 * Closes the edit-session screen when a SessionPublished event arrives. Any sheet held by
 * EditSessionActivity is dismissed first, and then the activity finishes.
 */
package app.algorithm.session;

import app.dialog.BaseSheet;
import app.events.SessionPublished;

import com.milerix.app.ui.algorithm.create.EditSessionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditSessionFinishConsumer implements io.reactivex.functions.Consumer {
    public final EditSessionActivity activity;

    public EditSessionFinishConsumer(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        EditSessionActivity editSessionActivity = this.activity;
        SessionPublished it = (SessionPublished) obj;
        int i = EditSessionActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(editSessionActivity, "this$0");
        BaseSheet baseSheet = editSessionActivity.getSheet();
        // A null sheet is skipped, and finish() still runs.
        if (baseSheet != null) {
            baseSheet.dismiss();
        }
        editSessionActivity.finish();
    }
}
