/*
 * Closes the image picker screen as soon as an ImageSelected event arrives. The event's contents
 * are ignored, so any selection result finishes the activity.
 */
package app.picker;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FinishOnEventConsumer implements Consumer<ImageSelected> {
    public final /* synthetic */ ImagePickerActivity activity;

    public FinishOnEventConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Consumer
    public final void accept(ImageSelected imageSelected) {
        ImagePickerActivity this$0 = this.activity;
        int i = ImagePickerActivity.NO_REQUEST;
        // A null activity fails this check and the activity is not finished.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
