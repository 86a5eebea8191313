package app.picker;

import com.milerix.picker.ImagePreviewActivity;
import h3.o.c.Intrinsics;

/**
 * Closes the preview activity whenever an EmptyResult arrives. The value itself is not read.
 */
public final class FinishActivityConsumer implements e3.c.a0.e {
    public final ImagePreviewActivity activity;

    public FinishActivityConsumer(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void b(Object obj) {
        ImagePreviewActivity imagePreviewActivity = this.activity;
        EmptyResult emptyResult = (EmptyResult) obj;
        ImagePreviewActivity emptyActivity = ImagePreviewActivity.emptyActivity;
        Intrinsics.e(imagePreviewActivity, "this$0");
        imagePreviewActivity.finish();
    }
}
