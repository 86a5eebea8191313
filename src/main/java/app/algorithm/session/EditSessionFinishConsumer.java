package app.algorithm.session;

import app.dialog.BaseSheet;
import app.events.SessionPublished;

import com.milerix.app.ui.algorithm.create.EditSessionActivity;

import h3.o.c.Intrinsics;

/**
 * On SessionPublished, dismisses the sheet's dialog when a sheet is set, then finishes the
 * activity. With no sheet it only finishes.
 */
public final class EditSessionFinishConsumer implements e3.c.a0.e {
    public final EditSessionActivity activity;

    public EditSessionFinishConsumer(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        EditSessionActivity editSessionActivity = this.activity;
        SessionPublished it = (SessionPublished) obj;
        int i = EditSessionActivity.REQUEST_CODE;
        Intrinsics.e(editSessionActivity, "this$0");
        BaseSheet baseSheet = editSessionActivity.sheet;
        if (baseSheet != null) {
            baseSheet.dialog.dismiss();
        }
        editSessionActivity.finish();
    }
}
