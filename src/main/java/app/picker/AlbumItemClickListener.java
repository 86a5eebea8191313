/*
 * Handles a tap on a row of the album popup. It sends SetIndex with the tapped position to the
 * picker's view model, then dismisses the popup this listener was built with.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final /* synthetic */ ImagePickerActivity activity;
    public final /* synthetic */ ListPopupWindow popupWindow;

    public AlbumItemClickListener(ImagePickerActivity imagePickerActivity, ListPopupWindow listPopupWindow) {
        this.activity = imagePickerActivity;
        this.popupWindow = listPopupWindow;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ImagePickerActivity this$0 = this.activity;
        ListPopupWindow this_apply = this.popupWindow;
        int i2 = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The adapter position is used directly as the album index, so popup rows must keep the
        // model's album order. For example, tapping the third row dispatches SetIndex(2).
        this$0.viewModel.dispatch(new SetIndex(i));
        // Dismissal comes after the dispatch, so the new index is already requested when the popup
        // closes.
        this_apply.dismiss();
    }
}
