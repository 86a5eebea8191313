package app.picker;

import com.milerix.picker.ImagePickerActivity;

import h3.o.c.Intrinsics;

/**
 * Any ImageSelected event closes the picker. PickedFilesHandler posts one after calling
 * onComplete, so the callback runs before this screen finishes.
 */
public final class FinishOnEventConsumer implements e3.c.a0.e<ImageSelected> {
    public final /* synthetic */ ImagePickerActivity activity;

    public FinishOnEventConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.e
    public final void b(ImageSelected imageSelected) {
        ImagePickerActivity this$0 = this.activity;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.e(this$0, "this$0");
        this$0.finish();
    }
}
