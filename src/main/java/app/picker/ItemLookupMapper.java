/*
 * Looks up the ItemHolder for a given position in the current item list of the picker's view
 * model.
 */
package app.picker;

import app.mvi.list.ItemHolder;
import app.mvi.Model;
import app.mvi.list.ItemList;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ItemLookupMapper implements Function {
    public final /* synthetic */ ImagePickerActivity activity;

    public ItemLookupMapper(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Function
    public Object apply(Object obj) {
        ImagePickerActivity this$0 = this.activity;
        Integer it = (Integer) obj;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // currentModel is fetched on each call, so a later model replaces earlier lists. The same
        // index can give a different holder after the items change.
        return (ItemHolder<? extends Model>) this$0.viewModel.stateHolder.currentModel().getItems().get(it);
    }
}
