package app.picker;

import com.milerix.picker.ImagePickerActivity;

import h3.o.c.Intrinsics;

/**
 * Decides whether over-count events reach this picker screen; the event's contents are not used.
 */
public final class PreviewReadyFilter implements e3.c.a0.h<OverCountEvent> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PreviewReadyFilter(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.h
    public final boolean e(OverCountEvent event) {
        ImagePickerActivity this$0 = this.activity;
        OverCountEvent it = event;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");
        // Passes only while the activity is resumed and the picker is not in video mode.
        return this$0.resumed && !ImagePicker.isVideo;
    }
}
