/*
 * Maps an item position to the ItemHolder at that position in the picker view model's current item
 * list.
 */
package app.picker;

import app.mvi.list.ItemHolder;
import app.mvi.Model;
import app.mvi.list.ItemList;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ItemAtMapper implements Function {
    public final /* synthetic */ ImagePickerActivity activity;

    public ItemAtMapper(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Function
    public Object apply(Object obj) {
        ImagePickerActivity this$0 = this.activity;
        Integer it = (Integer) obj;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is re-read from stateHolder on every call. An index therefore refers to
        // whichever model is current when it is mapped, not to the list that existed when the
        // position was produced.
        return (ItemHolder<? extends Model>) this$0.viewModel.stateHolder.currentModel().getItems().get(it);
    }
}
