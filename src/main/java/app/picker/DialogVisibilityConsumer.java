/*
 * Shows or hides the picker activity's loading dialog helper in response to ShowLoadingAction
 * events.
 */
package app.picker;

import com.milerix.picker.ImagePickerActivity;

import app.cube.model.ShowLoadingAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import io.reactivex.functions.Consumer;

public final class DialogVisibilityConsumer implements Consumer<ShowLoadingAction> {
    public final /* synthetic */ ImagePickerActivity activity;

    public DialogVisibilityConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Consumer
    public final void accept(ShowLoadingAction showLoadingAction) {
        ImagePickerActivity this$0 = this.activity;
        ShowLoadingAction it = showLoadingAction;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A show request takes effect only while the activity is at least RESUMED and the dialog
        // is not already up, so it is never shown twice. A show request that arrives while paused
        // is dropped.
        if (this$0.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0 && it.show && !this$0.getHelper().isShowing()) {
            this$0.getHelper().show();
        } else if (!it.show) {
            this$0.getHelper().dismiss();
        }
    }
}
