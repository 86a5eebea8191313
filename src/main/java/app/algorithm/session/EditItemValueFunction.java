package app.algorithm.session;

import app.mvi.list.ItemHolder;

import com.milerix.app.ui.algorithm.create.EditSessionActivity;

import h3.o.c.Intrinsics;

/**
 * Maps an item position to the model inside the ItemHolder at that index, not the holder itself.
 * The position must be a valid index into getItems().
 */
public final class EditItemValueFunction implements e3.c.a0.f {
    public final EditSessionActivity activity;

    public EditItemValueFunction(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        EditSessionActivity editSessionActivity = this.activity;
        Integer it = (Integer) obj;
        int i = EditSessionActivity.REQUEST_CODE;
        Intrinsics.e(editSessionActivity, "this$0");
        Intrinsics.e(it, "it");
        return ((ItemHolder) editSessionActivity.getItems().get(it.intValue())).getModel();
    }
}
