/*
 * Lets a ClearSelection event through only while the preview activity is resumed and
 * ImagePicker.isVideo is false. Events arriving in the background or during video picks are
 * dropped.
 */
package app.picker;

import com.milerix.picker.ImagePreviewActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class PickerReadyFilter implements Predicate<ClearSelection> {
    public final /* synthetic */ ImagePreviewActivity activity;

    public PickerReadyFilter(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override // Predicate
    public final boolean test(ClearSelection event) {
        ImagePreviewActivity this$0 = this.activity;
        ClearSelection it = event;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // resumed is read at test time, so each event is judged by the activity's state at the
        // moment it arrives.
        return this$0.resumed && !ImagePicker.isVideo;
    }
}
