/*
 * Filters loading-indicator events before they reach the picker activity's dialog handling.
 */
package app.picker;

import com.milerix.picker.ImagePickerActivity;

import app.cube.model.ShowLoadingAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import io.reactivex.functions.Predicate;

public final class ResumedFilter implements Predicate<ShowLoadingAction> {
    public final /* synthetic */ ImagePickerActivity activity;

    public ResumedFilter(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Predicate
    public final boolean test(ShowLoadingAction showLoadingAction) {
        ImagePickerActivity this$0 = this.activity;
        ShowLoadingAction it = showLoadingAction;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Hide events always pass; show events pass only at RESUMED or later. For example,
        // show=true while STARTED is dropped, but show=false while STARTED passes, so a visible
        // dialog can still be dismissed.
        return !it.show || this$0.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }
}
