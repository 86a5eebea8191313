/*
 * Maps a list position to the current model of the ItemHolder at that index in
 * EditSessionActivity's items, so a stream of positions yields the models held there.
 */
package app.algorithm.session;

import app.mvi.list.ItemHolder;

import com.milerix.app.ui.algorithm.create.EditSessionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditItemValueFunction implements io.reactivex.functions.Function<Integer, app.mvi.Model> {
    public final EditSessionActivity activity;

    public EditItemValueFunction(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override // io.reactivex.functions.Function
    public final app.mvi.Model apply(Integer obj) {
        EditSessionActivity editSessionActivity = this.activity;
        Integer it = (Integer) obj;
        int i = EditSessionActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(editSessionActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // A position outside items fails in get, and the holder's model is cast to app.mvi.Model
        // without a check.
        return (app.mvi.Model) ((ItemHolder) editSessionActivity.getItems().get(it.intValue())).currentModel();
    }
}
