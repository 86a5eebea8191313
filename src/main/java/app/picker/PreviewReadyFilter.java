/*
 * Gates ClearSelection events for the picker activity: an event passes only while this activity is
 * resumed and ImagePicker.isVideo is false.
 */
package app.picker;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class PreviewReadyFilter implements Predicate<ClearSelection> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PreviewReadyFilter(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Predicate
    public final boolean test(ClearSelection event) {
        ImagePickerActivity this$0 = this.activity;
        ClearSelection it = event;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both conditions are checked per event. For example, resumed true with isVideo true gives
        // false, and the event is dropped.
        return this$0.resumed && !ImagePicker.isVideo;
    }
}
