/*
 * Shared click listener that ends the current selection through ImagePicker.finishSelection with
 * null. It acts only when at least one image is selected; with nothing selected the click does
 * nothing.
 */
package app.picker;

import android.view.View;

import com.milerix.picker.ImagePickerActivity;

public final class ClearSelectionClickListener implements View.OnClickListener {
    public static final ClearSelectionClickListener instance = new ClearSelectionClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePicker imagePicker = ImagePicker.INSTANCE;
        if (!ImagePicker.selectedImages.isEmpty()) {
            imagePicker.finishSelection(null);
        }
    }
}
