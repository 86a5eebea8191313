package app.picker;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * The incoming event's contents are not used; each event prepares the shared picker against this
 * activity.
 */
public final class PickerSetupConsumer implements Consumer<b.l.a.a.a> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PickerSetupConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Consumer
    public final void accept(b.l.a.a.a event) {
        ImagePickerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImagePicker.INSTANCE.prepare(this$0);
    }
}
