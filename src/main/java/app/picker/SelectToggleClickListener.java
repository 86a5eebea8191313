/*
 * Toggles selection of the image currently shown in the preview pager. The Uri at the pager's
 * current position in the preview model's paths is removed from ImagePicker's selection if present
 * and selected otherwise. Selection entries are pairs whose first element is the Uri, so they are
 * mapped to a Uri list before the membership test.
 */
package app.picker;

import android.net.Uri;
import android.view.View;

import com.milerix.picker.ImagePreviewActivity;
import com.milerix.picker.PreviewViewPager;
import com.lastcube.app.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class SelectToggleClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public SelectToggleClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        ImagePreviewActivity imagePreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
        // The pager's current item is used as an index into paths, so pager pages and paths must
        // line up; an out-of-range position throws.
        Uri uri = ((ImagePreviewModel) imagePreviewActivity.getViewModel().currentModel()).getPaths().get(((PreviewViewPager) imagePreviewActivity.findViewById(R.id.viewPager)).getCurrentItem());
        ImagePicker imagePicker = ImagePicker.INSTANCE;
        Iterable selectedImages = imagePicker.selectedImages;
        ArrayList mappedNumber = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedImages, 10));
        Iterator it = selectedImages.iterator();
        while (it.hasNext()) {
            mappedNumber.add((Uri) ((Pair) it.next()).getFirst());
        }
        // contains compares with Uri.equals, so a match needs an equal Uri, not the same instance.
        if (mappedNumber.contains(uri)) {
            imagePicker.removeSelected(uri);
        } else {
            imagePicker.select(uri, false);
        }
    }
}
