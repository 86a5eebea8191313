/*
 * On click, opens a modal album chooser anchored to the picker's toolbar. It builds a
 * ListPopupWindow backed by AlbumAdapter and sizes it from the album count. It then hooks
 * drag-to-open onto the album label, sends row taps to AlbumItemClickListener, stores the popup in
 * the activity's popupWindow field and shows it.
 */
package app.picker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import com.milerix.picker.ImagePickerActivity;
import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ ImagePickerActivity activity;

    public AlbumButtonClickListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePickerActivity this$0 = this.activity;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ListPopupWindow listPopupWindow = new ListPopupWindow(this$0, null, R.attr.listPopupWindowStyle);
        listPopupWindow.setModal(true);
        // Width and offsets are given in dp and scaled by screen density. At density 2.0 the
        // content is 432 px wide, shifted 32 px right and 96 px up from the toolbar.
        float density = this$0.getResources().getDisplayMetrics().density;
        listPopupWindow.setContentWidth((int) (216 * density));
        listPopupWindow.setHorizontalOffset((int) (16 * density));
        listPopupWindow.setVerticalOffset((int) (-48 * density));
        listPopupWindow.setAdapter(new AlbumAdapter(this$0));
        listPopupWindow.setAnchorView((Toolbar) this$0.findViewById(R.id.toolbar));
        int itemHeight = this$0.getResources().getDimensionPixelSize(R.dimen.album_item_height);
        // The list shows at most six rows before it scrolls. For example, 10 albums with 60 px
        // rows gives min(10, 6) * 60 = 360 px, and 0 albums gives 0.
        int height = Math.min(this$0.viewModel.currentModel().getAlbums().size(), 6) * itemHeight;
        // A negative height other than MATCH_PARENT or WRAP_CONTENT is rejected.
        listPopupWindow.setHeight(height);
        TextView albumView = (TextView) this$0.findViewById(R.id.album);
        // Both lookups use the same id, so the drag-to-open listener is installed on the same
        // label it is anchored to.
        TextView anchorView = (TextView) this$0.findViewById(R.id.album);
        albumView.setOnTouchListener(listPopupWindow.createDragToOpenListener(anchorView));
        listPopupWindow.setOnItemClickListener(new AlbumItemClickListener(this$0, listPopupWindow));
        this$0.popupWindow = listPopupWindow;
        listPopupWindow.show();
    }
}
