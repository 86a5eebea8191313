/*
 * When a RouteHolder event arrives, prepares ImagePicker for the picker activity by calling
 * prepare with it. The event's content is ignored.
 */
package app.picker;

import com.milerix.picker.ImagePickerActivity;

import app.route.RouteHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PickerSetupConsumer implements Consumer<RouteHolder> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PickerSetupConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.e
    public final void accept(RouteHolder event) {
        ImagePickerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each event calls prepare again, so repeated route events repeat the setup for the same
        // activity.
        ImagePicker.INSTANCE.prepare(this$0);
    }
}
