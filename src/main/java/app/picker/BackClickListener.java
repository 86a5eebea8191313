/*
 * Routes a click on the picker's back control to the activity's onBackPressed, so it behaves like
 * the system back action.
 */
package app.picker;

import android.view.View;

import com.milerix.picker.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final /* synthetic */ ImagePickerActivity activity;

    public BackClickListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePickerActivity this$0 = this.activity;
        int i = ImagePickerActivity.NO_REQUEST;
        // The clicked view is ignored. Only the captured activity matters, and a null activity
        // fails here before anything runs.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }
}
