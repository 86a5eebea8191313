package app.picker;

import com.milerix.picker.ImagePickerActivity;

import app.cube.model.ShowLoadingAction;
import h3.o.c.Intrinsics;

/**
 * Hide events (loading false) always pass. Show events pass only while the lifecycle is at or
 * beyond RESUMED, so a show is never requested on a paused screen.
 */
public final class ResumedFilter implements e3.c.a0.h<ShowLoadingAction> {
    public final /* synthetic */ ImagePickerActivity activity;

    public ResumedFilter(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.h
    public final boolean e(ShowLoadingAction showLoadingAction) {
        ImagePickerActivity this$0 = this.activity;
        ShowLoadingAction it = showLoadingAction;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");
        return !it.loading || ((d3.o.k) this$0.getLifecycle()).b.compareTo(d3.o.f.b_2.RESUMED) >= 0;
    }
}
