package app.picker;

import com.milerix.picker.ImagePickerActivity;

import app.cube.model.ShowLoadingAction;
import h3.o.c.Intrinsics;

/**
 * Shows the loading helper only if the activity is resumed, loading is set, and the helper is not
 * already showing; this prevents a second show.
 */
public final class DialogVisibilityConsumer implements e3.c.a0.e<ShowLoadingAction> {
    public final /* synthetic */ ImagePickerActivity activity;

    public DialogVisibilityConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.e
    public final void b(ShowLoadingAction showLoadingAction) {
        ImagePickerActivity this$0 = this.activity;
        ShowLoadingAction it = showLoadingAction;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.e(this$0, "this$0");
        if (((d3.o.k) this$0.getLifecycle()).b.compareTo(d3.o.f.b_2.RESUMED) >= 0 && it.loading && !this$0.getHelper().isShowing()) {
            this$0.getHelper().show();
        } else if (!it.loading) {
            this$0.getHelper().dismiss();
        }
    }
}
