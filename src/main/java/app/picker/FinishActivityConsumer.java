/*
 * RxJava consumer that ignores the value it receives and finishes the ImagePreviewActivity given
 * at construction, so an emission on the stream it subscribes to closes the preview screen.
 */
package app.picker;

import com.milerix.picker.ImagePreviewActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FinishActivityConsumer implements Consumer {
    public final ImagePreviewActivity activity;

    public FinishActivityConsumer(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void accept(Object obj) {
        ImagePreviewActivity imagePreviewActivity = this.activity;
        Object emptyResult = obj;
        // A null activity fails this check and throws before finish is reached.
        Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
        imagePreviewActivity.finish();
    }
}
