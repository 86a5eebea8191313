package app.picker;

import com.milerix.picker.ImagePickerActivity;

import h3.o.c.Intrinsics;

/**
 * The incoming event's contents are not used; each event prepares the shared picker against this
 * activity.
 */
public final class PickerSetupConsumer implements e3.c.a0.e<b.l.a.a.a> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PickerSetupConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.e
    public final void b(b.l.a.a.a event) {
        ImagePickerActivity this$0 = this.activity;
        Intrinsics.e(this$0, "this$0");
        ImagePicker.INSTANCE.prepare(this$0);
    }
}
