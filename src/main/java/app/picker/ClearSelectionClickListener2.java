/*
 * Click handler, shared through one static instance, that calls ImagePicker.finishSelection(null)
 * when the picker singleton holds at least one selected image; with nothing selected a click does
 * nothing.
 */
package app.picker;

import android.view.View;

import com.milerix.picker.ImagePreviewActivity;

public final class ClearSelectionClickListener2 implements View.OnClickListener {

    public final static ClearSelectionClickListener2 instance = new ClearSelectionClickListener2();

    @Override
    public void onClick(View view) {
        ImagePicker imagePicker = ImagePicker.INSTANCE;
        if (!imagePicker.selectedImages.isEmpty()) {
            imagePicker.finishSelection(null);
        }
    }
}
