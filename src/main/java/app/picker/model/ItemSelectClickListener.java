/*
 * Toggles selection of a grid item when it is clicked. The selection pairs are scanned for one
 * whose first element equals the item's Uri, stopping at the first match; a match removes that Uri
 * from ImagePicker's selection, otherwise the Uri is selected.
 */
package app.picker.model;

import android.net.Uri;
import android.view.View;

import app.picker.ImagePicker;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final ImageItemState viewModel;

    public ItemSelectClickListener(ImageItemState imageItemState) {
        this.viewModel = imageItemState;
    }

    @Override
    public void onClick(View view) {
        ImageItemState viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        ImagePicker imagePicker = ImagePicker.INSTANCE;
        List selectedImages = imagePicker.selectedImages;
        boolean z = false;
        // An empty selection skips the scan and leaves the flag false, so the click selects the
        // item.
        if (!(selectedImages instanceof Collection) || !selectedImages.isEmpty()) {
            Iterator it = selectedImages.iterator();
            while (it.hasNext()) {
                // areEqual is null-safe, so a null Uri on either side compares without throwing.
                if (Intrinsics.areEqual(((Pair) it.next()).getFirst(), ((ItemImageModel) viewModel.currentModel()).getUri())) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            imagePicker.removeSelected(((ItemImageModel) viewModel.currentModel()).getUri());
        } else {
            imagePicker.select(((ItemImageModel) viewModel.currentModel()).getUri(), false);
        }
    }
}
