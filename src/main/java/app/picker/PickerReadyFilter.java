package app.picker;

import com.milerix.picker.ImagePreviewActivity;

import h3.o.c.Intrinsics;

/**
 * Decides whether an over-count event is shown on the preview screen; the event's contents are not
 * used.
 */
public final class PickerReadyFilter implements e3.c.a0.h<OverCountEvent> {
    public final /* synthetic */ ImagePreviewActivity activity;

    public PickerReadyFilter(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override // e3.c.a0.h
    public final boolean e(OverCountEvent event) {
        ImagePreviewActivity this$0 = this.activity;
        OverCountEvent it = event;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");
        // Events pass only while this screen is resumed and the picker is not in video mode.
        return this$0.resumed && !ImagePicker.isVideo;
    }
}
